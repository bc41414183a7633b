/*
 * Kotlin DSL builder for the ViewText protobuf message, holding text content, colour, size, font,
 * font family, alignment and line count. Each property reads and writes the wrapped protobuf
 * builder directly, and each clear function resets its field to the default value. The viewText
 * and copy functions in ViewTextKt create the Builder, run the block on it and build the message.
 */
package com.solraren.proto.norlavo.v1

import com.solraren.proto.norlavo.v1.SessionRecordingV1.ViewText
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Protobuf type `ViewText`
 */
object ViewTextDsl {
  @ProtoDslMarker
  class Builder private constructor(
    private val _builder: ViewText.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: ViewText.Builder): Builder = Builder(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): ViewText = _builder.build()

    /**
     * An unset string field reads back as an empty string, which is the protobuf default returned
     * by the getter.
     */
    var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    fun clearText() {
      _builder.clearText()
    }

    var colorHex: kotlin.String
      @JvmName("getColorHex")
      get() = _builder.getColorHex()
      @JvmName("setColorHex")
      set(value) {
        _builder.setColorHex(value)
      }
    fun clearColorHex() {
      _builder.clearColorHex()
    }

    /**
     * An unset size reads as 0.0f.
     */
    var size: kotlin.Float
      @JvmName("getSize")
      get() = _builder.getSize()
      @JvmName("setSize")
      set(value) {
        _builder.setSize(value)
      }
    fun clearSize() {
      _builder.clearSize()
    }

    var font: kotlin.String
      @JvmName("getFont")
      get() = _builder.getFont()
      @JvmName("setFont")
      set(value) {
        _builder.setFont(value)
      }
    fun clearFont() {
      _builder.clearFont()
    }

    var fontFamily: kotlin.String
      @JvmName("getFontFamily")
      get() = _builder.getFontFamily()
      @JvmName("setFontFamily")
      set(value) {
        _builder.setFontFamily(value)
      }
    fun clearFontFamily() {
      _builder.clearFontFamily()
    }

    /**
     * Setting the enum stores its number; if the stored number matches no known constant, reading
     * it back gives the enum's unrecognized value.
     */
    var alignment: ViewText.Alignment
      @JvmName("getAlignment")
      get() = _builder.getAlignment()
      @JvmName("setAlignment")
      set(value) {
        _builder.setAlignment(value)
      }
    fun clearAlignment() {
      _builder.clearAlignment()
    }
    /**
     * Raw number behind alignment, readable even when it names no known constant; it shares
     * storage with alignment, so clearAlignment also resets it.
     */
    var alignmentValue: kotlin.Int
      @JvmName("getAlignmentValue")
      get() = _builder.getAlignmentValue()
      @JvmName("setAlignmentValue")
      set(value) {
        _builder.setAlignmentValue(value)
      }

    /**
     * An unset numberOfLines reads as 0.
     */
    var numberOfLines: kotlin.Int
      @JvmName("getNumberOfLines")
      get() = _builder.getNumberOfLines()
      @JvmName("setNumberOfLines")
      set(value) {
        _builder.setNumberOfLines(value)
      }
    fun clearNumberOfLines() {
      _builder.clearNumberOfLines()
    }

  }
}
