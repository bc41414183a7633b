/*
 * Renders two kinds of 595×842-point PDF into the app cache directory with Android's PdfDocument:
 * a bulleted shopping list and a recipe sheet with ingredients and preparation steps. Both public
 * methods use one Paint per document and share the private helpers drawHeader and drawFooter.
 * Those helpers change the paint's size, alignment, typeface and color, so the calling code sets
 * what it needs again after each helper returns. The first page carries the header and its body
 * starts at topMargin, later pages start at bottomMargin, and each page is closed with a footer
 * numbered "n/total". Each method returns a Result and closes its document on success and on
 * IOException.
 */
package com.cysanex.fid.android.shared.shopperagent.data

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import androidx.core.graphics.createBitmap
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.R
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil

class ShopperAgentListGenerator @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Baseline where body text starts on a first page, below the header's last line at y=280. It
     * is also the threshold above which bold ingredient headings get an extra gap.
     */
    private val topMargin = 350f
    /**
     * Space kept clear above the page bottom for the footer, whose baseline is at 802. It is also
     * reused as the starting baseline on continuation pages.
     */
    private val bottomMargin = 100f
    private val lineHeight = 25f
    /**
     * Extra gap before a bold ingredient heading and after each preparation step; doubled before
     * the preparation title.
     */
    private val headerSpacing = 10f
    private val leftColumnX = 60f
    /**
     * The right ingredient column starts this far past the page's horizontal midpoint.
     */
    private val rightColumnXOffset = 20f

    /**
     * Compute the number of items per page based on page height, margins and line height.
     */
    private fun calculateItemsPerPage(
        topMargin: Float,
        bottomMargin: Float,
        lineHeight: Float
    ): Int {
        // Uses the same 595×842 size as the documents. With the class values, (842 − 350 − 100) /
        // 25 = 15.68, truncated to 15 items.
        val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
        return ((pageInfo.pageHeight - topMargin - bottomMargin) / lineHeight).toInt()
    }

    /**
     Footer with:
      - Brand label on the left
      - Logo centered
      - Page number on the right
      */
    private fun drawFooter(
        canvas: Canvas,
        pageInfo: PdfDocument.PageInfo,
        paint: Paint,
        pageIndex: Int,
        totalPages: Int
    ) {
        // Footer baseline is 40 points above the page bottom, 802 on an 842-high page, inside the
        // bottom margin.
        val footerY = (pageInfo.pageHeight - 40f)

        // The text color is left as the caller set it. When this returns, the paint is still at
        // 10pt and right-aligned.
        paint.textSize = 10f
        paint.textAlign = Paint.Align.LEFT
        canvas.drawText(
            context.getString(R.string.shopper_agent_pdf_list_carrefour),
            leftColumnX,
            footerY,
            paint
        )

        // If the drawable cannot be loaded the footer has no logo. Otherwise it is rasterized to
        // 50×32 and centered: left = (595 − 50) / 2 = 272.5, top = 802 − 16, so it straddles the
        // text baseline.
        ContextCompat.getDrawable(context, R.drawable.ic_logo_carrefour)?.let { drawable ->
            val width = 50
            val height = 32
            val bmp = createBitmap(width, height)
            val tmpCanvas = Canvas(bmp)
            drawable.setBounds(0, 0, tmpCanvas.width, tmpCanvas.height)
            drawable.draw(tmpCanvas)
            val left = (pageInfo.pageWidth - bmp.width) / 2f
            canvas.drawBitmap(bmp, left, footerY - bmp.height / 2, null)
        }

        paint.textAlign = Paint.Align.RIGHT
        // Right-aligned 32 points from the right edge. pageIndex is zero-based, so index 0 of 3
        // pages reads "1/3".
        canvas.drawText(
            context.getString(
                R.string.shopper_agent_pdf_list_page,
                "${pageIndex + 1}/$totalPages"
            ),
            pageInfo.pageWidth - 32f,
            footerY,
            paint
        )
    }

    /**
     * Header with mascot, title, subtitle, and recipe details.
     */
    private fun drawHeader(
        canvas: Canvas,
        pageInfo: PdfDocument.PageInfo,
        paint: Paint,
        recipeName: String,
        mainTextPart: String,
        boldTextPart: String,
        recipe: ShopperAgentRecipeDetails?
    ) {
        var currentY = 40f
        // The mascot is rasterized at 64×64 and centered. If it cannot be loaded, currentY still
        // advances by the same amount.
        ContextCompat.getDrawable(context, R.drawable.shopper_agent_mascot)?.let {
            val width = (64).toInt()
            val height = (64).toInt()
            val bmp = createBitmap(width, height)
            val tmpCanvas = Canvas(bmp)
            it.setBounds(0, 0, tmpCanvas.width, tmpCanvas.height)
            it.draw(tmpCanvas)
            val left = (pageInfo.pageWidth - bmp.width) / 2f
            canvas.drawBitmap(bmp, left, currentY, null)
        }
        currentY += 130f

        paint.color = Color.BLACK
        paint.textSize = 24f
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText(recipeName, pageInfo.pageWidth / 2f, currentY, paint)
        currentY += 30f

        paint.textSize = 16f
        paint.color = Color.BLUE
        paint.typeface = Typeface.DEFAULT
        canvas.drawText(
            context.getString(R.string.shopper_agent_pdf_list_subtitle),
            pageInfo.pageWidth / 2f,
            currentY,
            paint
        )
        currentY += 30f

        // The details row is drawn only when a recipe is given. currentY advances by 50 either
        // way, so the last header line stays at 280.
        recipe?.let {
            paint.textSize = 12f
            paint.color = Color.BLACK
            // Label positions at 15%, 45% and 75% of the width: 89.25, 267.75 and 446.25 on a
            // 595-wide page.
            val prepTimeX = pageInfo.pageWidth * .15f
            val cookTimeX = pageInfo.pageWidth * .45f
            val difficultyX = pageInfo.pageWidth * .75f

            // Values start right after their bold labels, measured with the bold typeface
            paint.textAlign = Paint.Align.LEFT
            paint.typeface = Typeface.DEFAULT_BOLD
            canvas.drawText("Préparation: ", prepTimeX, currentY, paint)
            val prepTimeValueX = prepTimeX + paint.measureText("Préparation: ")
            paint.typeface = Typeface.DEFAULT
            canvas.drawText(
                recipe.prepTime,
                prepTimeValueX,
                currentY,
                paint
            )
            paint.typeface = Typeface.DEFAULT_BOLD
            canvas.drawText("Cuisson: ", cookTimeX, currentY, paint)
            val cookTimeValueX = cookTimeX + paint.measureText("Cuisson: ")
            paint.typeface = Typeface.DEFAULT
            canvas.drawText(
                recipe.cookTime,
                cookTimeValueX,
                currentY,
                paint
            )
            paint.typeface = Typeface.DEFAULT_BOLD
            canvas.drawText("Niveau: ", difficultyX, currentY, paint)
            val difficultyValueX = difficultyX + paint.measureText("Niveau: ")
            paint.typeface = Typeface.DEFAULT
            canvas.drawText(
                recipe.difficulty,
                difficultyValueX,
                currentY,
                paint
            )
        }
        currentY += 50f

        // Draw main part of subtitle
        paint.color = Color.BLACK
        paint.textSize = 14f
        paint.textAlign = Paint.Align.LEFT

        // The two parts are centered as one run: mainTextPart is measured and drawn bold,
        // boldTextPart regular. Each width is measured with the typeface it is drawn in, so the
        // second part starts exactly where the first ends.
        paint.typeface = Typeface.DEFAULT_BOLD
        val mainTextPartWidth = paint.measureText(mainTextPart)
        paint.typeface = Typeface.DEFAULT
        val boldTextPartWidth = paint.measureText(boldTextPart)
        val totalWidth = mainTextPartWidth + boldTextPartWidth
        val startX = (pageInfo.pageWidth - totalWidth) / 2f

        paint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText(mainTextPart, startX, currentY, paint)

        paint.typeface = Typeface.DEFAULT
        canvas.drawText(boldTextPart, startX + mainTextPartWidth, currentY, paint)
    }

    /**
     * Breaks a text into multiple lines based on available width.
     */
    private fun wrapText(
        text: String,
        paint: Paint,
        maxWidth: Float
    ): List<String> {
        // Splits on single spaces only and fills each line greedily.
        val words = text.split(" ")
        return buildList {
            var line = ""

            words.forEach { word ->
                val temp = if (line.isEmpty()) {
                    word
                } else { "$line $word" }

                // A candidate is kept while it is narrower than maxWidth. The empty-line case lets
                // a single word wider than maxWidth take a line of its own, so words are never
                // broken or dropped.
                if (paint.measureText(temp) < maxWidth || line.isEmpty()) {
                    line = temp
                } else {
                    add(line)
                    line = word
                }
            }

            // Empty text splits into one empty word and yields an empty list.
            if (line.isNotEmpty()) {
                add(line)
            }
        }
    }

    /**
     * Writes the labels 15 per page as bullets, with the header only on the first page.
     */
    suspend fun createShopperAgentListPdf(items: List<ShopperAgentItem>): Result<Unit> {

        val pdfDocument = PdfDocument()
        val paint = Paint()

        val itemsPerPage = calculateItemsPerPage(topMargin, bottomMargin, lineHeight)
        val totalItems = items.size
        // An empty list still produces one page with header and footer. Otherwise, for example, 31
        // items / 15 = 2.07 rounds up to 3 pages.
        val totalPages = if (totalItems == 0) 1 else ceil(totalItems.toDouble() / itemsPerPage).toInt()

        for (currentPage in 0 until totalPages) {
            val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas: Canvas = page.canvas

            // Fills the page white before drawing. The color is set back to black below, before
            // the items are drawn.
            paint.color = Color.WHITE
            canvas.drawPaint(paint)

            var yPos: Float

            if(currentPage == 0) {
                val mainTextPart = context.getString(R.string.shopper_agent_pdf_list_title)
                val boldTextPart = context.getString(R.string.shopper_agent_pdf_list_title_with_bold)

                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val currentDate = sdf.format(Date())

                val subTitle = context.getString(R.string.shopper_agent_pdf_list_date, currentDate)

                // The first title string becomes drawHeader's large heading, and the second title
                // string and the dated line form the centered two-part line. No details row is
                // drawn.
                drawHeader(canvas, pageInfo, paint, mainTextPart, boldTextPart, subTitle, null)
                // With 15 items per page, the last baseline is 350 + 14×25 = 700 on the first page
                // and 450 on later pages, both within the 742 limit.
                yPos = topMargin
            } else {
                yPos = bottomMargin
            }

            paint.textAlign = Paint.Align.LEFT
            paint.textSize = 12f
            paint.color = Color.BLACK

            // Page index 1 covers items 15 to 29, and endItem clamps the last page to the list
            // size.
            val startItem = currentPage * itemsPerPage
            val endItem = minOf(startItem + itemsPerPage, totalItems)

            for (i in startItem until endItem) {
                canvas.drawText("• ${items[i].label}", leftColumnX, yPos, paint)
                yPos += lineHeight
            }

            drawFooter(canvas, pageInfo, paint, currentPage, totalPages)
            pdfDocument.finishPage(page)
        }

        // Every call writes the same file name, so the previous list is replaced.
        val file = File(context.cacheDir, "shopping_list.pdf")

        return try {
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            Result.success(Unit)
        } catch (e: IOException) {
            // Only IOException is caught, and its message is replaced with a generic one. The
            // document is closed in finally for both outcomes.
            Result.failure(Throwable("Error while creating pdf"))
        } finally {
            pdfDocument.close()
        }
    }

    /**
     * The page count is known only once the recipe is laid out, so a first pass without it is
     * drawn again with it.
     */
    fun createShopperAgentRecipesPdf(recipe: ShopperAgentRecipeDetails, totalPages: Int = 0) : Result<Unit> {
        // Because the page layout does not depend on totalPages, the second pass reproduces the
        // first pass's page count, so its footers match and it writes the file.
        val pdfDocument = PdfDocument()
        val paint = Paint()
        var pageNumber = 1
        var pageInfo = PdfDocument.PageInfo.Builder(595, 842, pageNumber).create()
        var page = pdfDocument.startPage(pageInfo)
        var canvas = page.canvas

        // --- 1. Ingredients ---
        val (mainIngredients, secondaryIngredients) = recipe.ingredients.partition { !it.isOptional }

        // Each entry pairs its text with whether it is a bold heading.
        val allIngredients = buildList<Pair<String, Boolean>> {
            add(context.getString(R.string.shopper_agent_main_ingredient) to true)
            mainIngredients.forEach {
                // Whole quantities drop the decimal (2.0 → "2", 1.5 → "1.5"). A null unit leaves
                // an empty slot, so two spaces appear there.
                val qty = if (it.quantity % 1.0 == 0.0) it.quantity.toInt().toString() else it.quantity.toString()
                add("• $qty ${it.unit ?: ""} ${it.name}" to false)
            }

            if (secondaryIngredients.isNotEmpty()) {
                // A blank, non-bold entry used as a spacer; it still takes one line slot.
                add("" to false)
                add(context.getString(R.string.shopper_agent_second_ingredient) to true)
                secondaryIngredients.forEach {
                    val qty = if (it.quantity % 1.0 == 0.0) it.quantity.toInt().toString() else it.quantity.toString()
                    add("• $qty ${it.unit ?: ""} ${it.name}" to false)
                }
            }
        }

        // getQuantityString picks the plural form by numberOfPeople and also formats the number
        // into it. The leading space and parentheses let it follow "Ingrédients".
        val subtitlePart = " (${context.resources.getQuantityString(R.plurals.shopper_agent_recipe_number_of_person, recipe.numberOfPeople, recipe.numberOfPeople)})"
        drawHeader(canvas, pageInfo, paint, recipe.name, "Ingrédients", subtitlePart, recipe)

        // Start after header
        var leftY = topMargin
        var rightY = topMargin
        // Right column text starts at 297.5 + 20 = 317.5, the left column at 60.
        val columnSplitX = pageInfo.pageWidth / 2f
        val itemsPerPage = calculateItemsPerPage(topMargin, bottomMargin, lineHeight)

        paint.textAlign = Paint.Align.LEFT
        paint.textSize = 12f
        paint.color = Color.BLACK

        // Continuation pages have no header, so both columns restart at the bottom margin's value.
        // Text alignment and size are reset because the new page begins with whatever the paint still holds.
        fun startNewIngredientPage() {
            // Passes pageNumber − 1 because drawFooter adds one back for display.
            drawFooter(canvas, pageInfo, paint, pageNumber - 1, totalPages)
            pdfDocument.finishPage(page)
            pageNumber++
            pageInfo = PdfDocument.PageInfo.Builder(595, 842, pageNumber).create()
            page = pdfDocument.startPage(pageInfo)
            canvas = page.canvas
            paint.textAlign = Paint.Align.LEFT
            paint.textSize = 12f
            leftY = bottomMargin
            rightY = bottomMargin
        }

        allIngredients.forEach { (text, isBold) ->


            val leftFits = (leftY + lineHeight <= pageInfo.pageHeight - bottomMargin)
            val rightFits = (rightY + lineHeight <= pageInfo.pageHeight - bottomMargin)

            // If neither column has room, start a new page
            if (!leftFits && !rightFits) {
                // After a break, both flags are still false, so the choice below sends the entry
                // to the left column of the fresh page.
                startNewIngredientPage()
            }

            // Choose column: the lower-filled column if it has room, otherwise the left one
            val isUseLeftColumn = (leftY <= rightY && leftFits) || !rightFits

            paint.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            if (isUseLeftColumn) {
                // Ensure gap before bold items
                val drawY = if (isBold && leftY > topMargin) leftY + headerSpacing else leftY
                canvas.drawText(text, leftColumnX, drawY, paint)
                leftY = drawY + lineHeight
            } else {
                // Also ensure gap on right column if needed
                val drawY = if (isBold && rightY > topMargin) rightY + headerSpacing else rightY
                canvas.drawText(text, columnSplitX + rightColumnXOffset, drawY, paint)
                rightY = drawY + lineHeight
            }
        }

        // Main tracker for preparation steps
        var currentY = maxOf(leftY, rightY)

        // Resets alignment, size and currentY. Typeface is not reset, because each draw below sets
        // it first.
        fun startNewPageForSteps() {
            drawFooter(canvas, pageInfo, paint, pageNumber - 1, totalPages)
            pdfDocument.finishPage(page)
            pageNumber++
            pageInfo = PdfDocument.PageInfo.Builder(595, 842, pageNumber).create()
            page = pdfDocument.startPage(pageInfo)
            canvas = page.canvas
            paint.textAlign = Paint.Align.LEFT
            paint.textSize = 12f
            currentY = bottomMargin
        }

        // --- 2. Instructions ---
        if (recipe.steps.isNotEmpty()) {

            // Add vertical spacing between ingredients and preparation
            currentY += headerSpacing * 2

            // The title moves to a new page only if its own line would not fit.
            if (currentY + lineHeight > pageInfo.pageHeight - bottomMargin) {
                startNewPageForSteps()
            }

            // Centered title
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.textSize = 16f
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(context.getString(R.string.recipe_preparation), pageInfo.pageWidth / 2f, currentY, paint)
            // The first step title sits 37.5 points below the preparation title.
            currentY += lineHeight * 1.5f
            paint.textAlign = Paint.Align.LEFT

            paint.textSize = 12f
            recipe.steps.forEach { step ->

                if (currentY + lineHeight > pageInfo.pageHeight - bottomMargin) {
                    startNewPageForSteps()
                }

                // Step title
                paint.typeface = Typeface.DEFAULT_BOLD
                canvas.drawText(context.getString(R.string.recipe_preparation_step, step.step), leftColumnX, currentY, paint)
                currentY += lineHeight

                // Step description wrapped
                paint.typeface = Typeface.DEFAULT
                val description = step.description
                // Wrap width is 595 − 2×60 = 475, measured with the regular typeface just set,
                // which matches how the lines are drawn.
                val wrappedLines = wrapText(description, paint, pageInfo.pageWidth - leftColumnX * 2)

                wrappedLines.forEach { line ->
                    if (currentY + lineHeight > pageInfo.pageHeight - bottomMargin) {
                        startNewPageForSteps()
                    }
                    canvas.drawText(line, leftColumnX, currentY, paint)
                    currentY += lineHeight
                }

                currentY += headerSpacing // spacing between steps
            }
        }

        // --- Footer ---
        drawFooter(canvas, pageInfo, paint, pageNumber - 1, totalPages)
        pdfDocument.finishPage(page)
        // A first pass with totalPages 0 always differs, because pageNumber is at least 1, so at
        // least two passes run. The discarded document is closed, and the second pass's Result is
        // returned.
        if (totalPages != pageNumber) {
            pdfDocument.close()
            return createShopperAgentRecipesPdf(recipe, pageNumber)
        }

        // --- Save file ---
        val file = File(context.cacheDir, "shopper_agent_recettes.pdf")
        return try {
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            Result.success(Unit)
        } catch (e: IOException) {
            Result.failure(Throwable("Error while creating pdf"))
        } finally {
            pdfDocument.close()
        }
    }
}
