package serialization.builtins

import kotlin.ExperimentalUnsignedTypes
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.*

/**
 * Built-in serializer for [Boolean].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Boolean.Companion.serializer: KSerializer<Boolean> get() = BooleanSerializer

/**
 * Built-in serializer for [Byte].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Byte.Companion.serializer: KSerializer<Byte> get() = ByteSerializer

/**
 * Built-in serializer for [Char].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Char.Companion.serializer: KSerializer<Char> get() = CharSerializer

/**
 * Built-in serializer for [Double].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Double.Companion.serializer: KSerializer<Double> get() = DoubleSerializer

/**
 * Built-in serializer for [Float].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Float.Companion.serializer: KSerializer<Float> get() = FloatSerializer

/**
 * Built-in serializer for [Int].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Int.Companion.serializer: KSerializer<Int> get() = IntSerializer

/**
 * Built-in serializer for [Long].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Long.Companion.serializer: KSerializer<Long> get() = LongSerializer

/**
 * Built-in serializer for [Short].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Short.Companion.serializer: KSerializer<Short> get() = ShortSerializer

/**
 * Built-in serializer for [String].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val String.Companion.serializer: KSerializer<String> get() = StringSerializer

/**
 * Built-in serializer for [Duration].
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Duration.Companion.serializer: KSerializer<Duration> get() = DurationSerializer

/**
 * Returns a serializer for arrays with components of type [E], using a provided [elementSerializer].
 */
@ExperimentalSerializationApi
public fun <T : Any, E : T> arraySerializer(kClass: KClass<T>, elementSerializer: KSerializer<E>): KSerializer<Array<E>> =
    ReferenceArraySerializer(kClass, elementSerializer)

/**
 * Returns a serializer for arrays with components of type [E], using a provided [elementSerializer].
 */
@ExperimentalSerializationApi
public inline fun <reified T : Any, E : T> ArraySerializer(elementSerializer: KSerializer<E>): KSerializer<Array<E>> =
        arraySerializer(T::class, elementSerializer)

/**
 * Returns a serializer for arrays with element of boolean type.
 */
public fun BooleanArraySerializer(): KSerializer<BooleanArray> = BooleanArraySerializer

/**
 * Returns a serializer for arrays with element of byte type.
 */
public fun ByteArraySerializer(): KSerializer<ByteArray> = ByteArraySerializer

/**
 * Returns a serializer for arrays with element of char type.
 */
public fun CharArraySerializer(): KSerializer<CharArray> = CharArraySerializer

/**
 * Returns a serializer for arrays with element of double type.
 */
public fun DoubleArraySerializer(): KSerializer<DoubleArray> = DoubleArraySerializer

/**
 * Returns a serializer for arrays with element of float type.
 */
public fun FloatArraySerializer(): KSerializer<FloatArray> = FloatArraySerializer

/**
 * Returns a serializer for arrays with element of int type.
 */
public fun IntArraySerializer(): KSerializer<IntArray> = IntArraySerializer

/**
 * Returns a serializer for lists with element of [elementSerializer] type.
 */
public fun <T> ListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
    ArrayListSerializer(elementSerializer)

/**
 * Returns a serializer for arrays with element of long type.
 */
public fun LongArraySerializer(): KSerializer<LongArray> = LongArraySerializer

/**
 * Returns a serializer for map entries with key of type [keySerializer] and values of type [valueSerializer].
 */
public fun <K, V> MapEntrySerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Map.Entry<K, V>> = kotlinx.serialization.internal.MapEntrySerializer(keySerializer, valueSerializer)

/**
 * Returns a serializer for maps with key of type [keySerializer] and values of type [valueSerializer].
 */
public fun <K, V> MapSerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Map<K, V>> = LinkedHashMapSerializer(keySerializer, valueSerializer)

/**
 * Returns a serializer for the [Nothing] type.
 */
@ExperimentalSerializationApi
public fun NothingSerializer(): KSerializer<Nothing> = NothingSerializer

/**
 * Returns a serializer for arrays with element of short type.
 */
public fun ShortArraySerializer(): KSerializer<ShortArray> = ShortArraySerializer

/**
 * Returns a serializer for sets with element of [elementSerializer] type.
 */
public fun <T> SetSerializer(elementSerializer: KSerializer<T>): KSerializer<Set<T>> =
    LinkedHashSetSerializer(elementSerializer)

/**
 * Returns a serializer for pairs with first and second elements of types [aSerializer] and [bSerializer], respectively.
 */
public fun <A, B> PairSerializer(aSerializer: KSerializer<A>, bSerializer: KSerializer<B>): KSerializer<Pair<A, B>> =
    kotlinx.serialization.internal.PairSerializer(aSerializer, bSerializer)

/**
 * Returns a serializer for triples with elements of types [aSerializer], [bSerializer]
 * and [cSerializer] respectively.
 */
public fun <A, B, C> TripleSerializer(
    aSerializer: KSerializer<A>,
    bSerializer: KSerializer<B>,
    cSerializer: KSerializer<C>
): KSerializer<Triple<A, B, C>> =
    kotlinx.serialization.internal.TripleSerializer(aSerializer, bSerializer, cSerializer)

/**
 * Returns a serializer for arrays with element of unsigned [UInt] type.
 */
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
public fun UIntArraySerializer(): KSerializer<UIntArray> = UIntArraySerializer

/**
 * Returns a serializer for arrays with element of unsigned [ULong] type.
 */
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
public fun ULongArraySerializer(): KSerializer<ULongArray> = ULongArraySerializer

/**
 * Returns a serializer for arrays with element of unsigned [UByte] type.
 */
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
public fun UByteArraySerializer(): KSerializer<UByteArray> = UByteArraySerializer

/**
 * Returns a serializer for arrays with element of unsigned [UShort] type.
 */
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
public fun UShortArraySerializer(): KSerializer<UShortArray> = UShortArraySerializer

/**
 * Returns a serializer that also accepts null values, or [this] one if it already does.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KSerializer<T>.nullable(): KSerializer<T?> =
    if (descriptor.isNullable) (this as KSerializer<T?>) else NullableSerializer(this)

/**
 * Built-in serializers for unsigned types.
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val ULong.Companion.serializer: KSerializer<ULong> get() = ULongSerializer

/**
 * Built-in serializers for unsigned types.
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val UByte.Companion.serializer: KSerializer<UByte> get() = UByteSerializer

/**
 * Built-in serializers for unsigned types.
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val UShort.Companion.serializer: KSerializer<UShort> get() = UShortSerializer

/**
 * Built-in serializers for unsigned types.
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val UInt.Companion.serializer: KSerializer<UInt> get() = UIntSerializer

/**
 * Built-in serializer for unit.
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
public val Unit.serializer: KSerializer<Unit> get() = UnitSerializer
