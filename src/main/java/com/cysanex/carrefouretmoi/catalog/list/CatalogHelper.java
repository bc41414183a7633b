package com.cysanex.carrefouretmoi.catalog.list;

import com.cysanex.mobile.android.c4catalog.manager.CatalogConfiguration;
import com.cysanex.mobile.android.c4catalog.model.CGArea;
import com.cysanex.mobile.android.c4catalog.model.CGPage;
import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.CGSection;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.j256.ormlite.dao.CloseableIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Provides wrappers that make easier ItemWrapper ListView management
 */
public class CatalogHelper {

    /** Split string into words */
    public static final Pattern SPLIT_WORDS_PATTERN = Pattern.compile("[ \t,?;.:/=+%\\^¨\\$\\*€`£\\-_\\)°!§\\('\"&@#{}\\[\\]]");

    /** List of sections */
    private List<SectionWrapper> sections;

    /** default Section to be the top of product list */
    private SectionWrapper defaultSection;

    /**
     * A null catalog builds nothing, so sections and defaultSection both stay null.
     */
    public CatalogHelper(Catalog catalog, List<CGWishlist> wishlist) {
        initFromCatalog(catalog, wishlist);
    }

    /**
     * @return the defaultSection
     */
    public SectionWrapper getDefaultSection() {
        return defaultSection;
    }

    /**
     * Getter on sections
     *
     * @return the sections in this helper
     */
    public SectionWrapper[] getSections() {
        // Returns a new array on each call, so callers never hold the internal list.
        return sections.toArray(new SectionWrapper[sections.size()]);
    }

    /**
     * 1rst pass of creating the item list: each non-empty section followed by its products,
     * or the products of the defaultSection when there is no section
     *
     * @return ressource node list
     */
    public List<ItemWrapper<?>> flatten() {
        List<ItemWrapper<?>> ret;

        ret = new ArrayList<ItemWrapper<?>>();

        // No section passed the page-range check, so every product sits in defaultSection and no
        // header row is emitted.
        if (sections.isEmpty()) {
            ret.addAll(defaultSection.getProducts());
        } else {
            // Once any section exists, products on pages covered by no section stay in
            // defaultSection and are left out of this list.
            for (SectionWrapper section : sections) {
                // A section with no products gets no header row.
                if (!section.getProducts().isEmpty()) {
                    ret.add(section);

                    for (ProductHeaderWrapper productHeaderWrapper : section.getProducts()) {
                        ret.add(productHeaderWrapper);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Filter this list with needle
     *
     * @param needle searched string
     * @return an item List witch contains searched items (case insensitive
     * and take care of accents)
     */
    public static List<ItemWrapper<?>> filter(List<ItemWrapper<?>> items, String needle, int wordMinLength) {
        List<ItemWrapper<?>> ret;
        SectionWrapper previousSection, currentSection;
        List<ProductHeaderWrapper> prodList;
        boolean matchSection;

        ret = new ArrayList<ItemWrapper<?>>();

        previousSection = null;
        currentSection = null;
        prodList = new ArrayList<ProductHeaderWrapper>();
        matchSection = false;

        // A section is written out only when the next section row arrives or the loop ends,
        // because only then are all its matching products known.
        for (ItemWrapper<?> item : items) {
            if (item instanceof SectionWrapper) {
                // Add just parsed section
                if (currentSection != null && !prodList.isEmpty()) {
                    // Links are rebuilt among kept sections only, so a section with no matching
                    // product drops out of the previous/next chain.
                    currentSection.setPreviousSection(previousSection);

                    if (previousSection != null) {
                        previousSection.setNextSection(currentSection);
                    }

                    currentSection.setProducts(prodList);
                    ret.add(currentSection);

                    for (ProductHeaderWrapper productHeaderWrapper : prodList) {
                        ret.add(productHeaderWrapper);
                    }

                    previousSection = currentSection;
                    // A fresh list, because the previous one now belongs to the section just
                    // written.
                    prodList = new ArrayList<CatalogHelper.ProductHeaderWrapper>();
                }
                // A new wrapper around the same CGSection, so the source section's products and
                // links stay unchanged.
                currentSection = new SectionWrapper(((SectionWrapper) item).getItem());
                // A matching section name keeps all of its products.
                matchSection = matchWords(((SectionWrapper) item).getItem().getName(), needle, wordMinLength);
            } else if (item instanceof ProductHeaderWrapper) {
                if (matchSection
                        || matchWords(((ProductHeaderWrapper) item).getItem().getName(), needle, wordMinLength)
                        || matchWords(((ProductHeaderWrapper) item).getItem().getBrand(), needle, wordMinLength)) {
                    prodList.add((ProductHeaderWrapper) item);
                }
            }
        }

        // No section row was seen, so the matches are returned without a header.
        if (currentSection == null) {
            for (ProductHeaderWrapper productHeaderWrapper : prodList) {
                ret.add(productHeaderWrapper);
            }
        } else if (!prodList.isEmpty()) {
            // The last section is flushed here. Its nextSection stays null because its wrapper is
            // new.
            currentSection.setPreviousSection(previousSection);

            if (previousSection != null) {
                previousSection.setNextSection(currentSection);
            }

            currentSection.setProducts(prodList);
            ret.add(currentSection);

            for (ProductHeaderWrapper productHeaderWrapper : prodList) {
                ret.add(productHeaderWrapper);
            }
        }

        return ret;
    }

    /**
     * True when some word of value starts with the cleaned needle.
     */
    private static boolean matchWords(String value, String needle, int wordMinLength) {
        boolean ret;

        if (value == null) {
            // A null value matches only a null or empty needle.
            ret = (needle == null || needle.length() == 0);
        } else {
            // A needle shorter than wordMinLength matches everything, so short input leaves the
            // list unfiltered.
            if (needle == null || needle.length() == 0 || needle.length() < wordMinLength) {
                ret = true;
            } else {
                // Remove all not accepted letters
                value = value.toLowerCase(Locale.FRENCH).replaceAll("[^ a-z\\-'àâäéèêëiîïôöùûüÿ]", "");

                // Remove french accented letters for attribut and for searched value
                value = CatalogStringUtils.wordWithoutAccent(value);
                // The needle goes through the same steps as the value, so both compare in the same
                // form. A needle made only of dropped characters becomes "", and every word starts
                // with "".
                needle = CatalogStringUtils.wordWithoutAccent(needle.toLowerCase(Locale.FRENCH).replaceAll("[^ a-z\\-'àâäéèêëiîïôöùûüÿ]", ""));

                List<String> words = Arrays.asList(value.split(" "));
                ret = false;

                for (String word : words) {
                    if (word.startsWith(needle)) {
                        ret = true;
                        break;
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Get Sections list in items
     *
     * @param items
     * @return
     */
    public static SectionWrapper[] getSections(List<ItemWrapper<?>> items) {
        SectionWrapper[] ret;
        List<SectionWrapper> sections;

        // Null in gives null out. A list without sections gives an empty array.
        if (items == null) {
            ret = null;
        } else {
            sections = new ArrayList<SectionWrapper>();

            for (ItemWrapper itemWrapper : items) {
                if (itemWrapper instanceof SectionWrapper) {
                    sections.add((SectionWrapper) itemWrapper);
                }
            }

            ret = sections.toArray(new SectionWrapper[sections.size()]);
        }

        return ret;
    }

    /**
     * Compute words list from items
     *
     * @return list of words of at least wordMinLength letters
     */
    public String[] getWordsFromListOfItems(List<ItemWrapper<?>> items, int wordMinLength) {
        Set<String> ret;
        String value;
        String[] words;

        // A TreeSet removes duplicates and returns the words sorted.
        ret = new TreeSet<String>();

        for (int i = 0; i < items.size(); i++) {
            value = "";

            if (items.get(i) instanceof SectionWrapper) {
                value += ((SectionWrapper) items.get(i)).getItem().getName();
            } else if (items.get(i) instanceof ProductHeaderWrapper) {
                value += (((ProductHeaderWrapper) items.get(i)).getItem().getBrand() == null ? "" : ((ProductHeaderWrapper) items.get(i)).getItem().getBrand() + " ") + ((ProductHeaderWrapper) items.get(i)).getItem().getName();
            }

            // Characters are filtered as in matchWords, but accents are kept here.
            value = value.toLowerCase(Locale.FRENCH).replaceAll("[^ a-z\\-'àâäéèêëiîïôöùûüÿ]", "");
            words = value.split(" ");

            if (words != null) {
                for (String word : words) {
                    // Length is counted after filtering, so "1,5L" yields "l" and is kept only
                    // when wordMinLength is 1 or less.
                    if (word.length() >= wordMinLength) {
                        ret.add(word);
                    }
                }
            }
        }

        return ret.toArray(new String[ret.size()]);
    }

    /**
     * Create wrappers and associate products to relative sections
     *
     * @param catalog
     * @param wishlist
     */
    private void initFromCatalog(Catalog catalog, List<CGWishlist> wishlist) {
        Exception e;
        SectionWrapper[] byPage;
        SectionWrapper s;
        Iterator<CGSection> cursorCGSection;
        Iterator<CGPage> cursor;
        Iterator<CGArea> cursorCGArea;
        CGSection cgSection;
        Collection<CGSection> cgSections;
        CGPage pg;
        Collection<CGArea> lstCGArea;
        CGProductHeader pH;
        ProductHeaderWrapper ph;
        int pgNum, nbPage;
        Collection<CGPage> pages;

        if (catalog != null) {
            this.defaultSection = new SectionWrapper(null);
            this.sections = new ArrayList<>();

            try {
                // load section into array which can get related section by article's page number
                nbPage = catalog.getCatalogHeader().getNbPage() + 1;
                byPage = new SectionWrapper[nbPage];

                // Pages covered by no valid section resolve to defaultSection.
                Arrays.fill(byPage, this.defaultSection);

                cgSections = catalog.getSections();
                if ((cgSections != null) && (!cgSections.isEmpty())) {
                    cursorCGSection = null;
                    try {
                        cursorCGSection = cgSections.iterator();

                        while (cursorCGSection.hasNext()) {
                            cgSection = cursorCGSection.next();

                            // Sections with a non-positive first page, a reversed range or a page
                            // beyond nbPage are dropped and are not listed.
                            if (cgSection.getFirstPage() > 0
                                    && cgSection.getFirstPage() <= nbPage
                                    && cgSection.getLastPage() >= cgSection.getFirstPage()
                                    && cgSection.getLastPage() <= nbPage) {
                                s = new SectionWrapper(cgSection);
                                this.sections.add(s);

                                // The range is inclusive. First page 3 and last page 5 fill
                                // byPage[2] to byPage[4]. Where sections overlap, the later one
                                // wins those pages.
                                for (int i = cgSection.getFirstPage(); i < cgSection.getLastPage() + 1; i++) {
                                    byPage[i - 1] = s;
                                }
                            }
                        }
                    } finally {
                        // ORMLite iterators must be closed even when the loop throws.
                        if (cursorCGSection != null && cursorCGSection instanceof CloseableIterator) {
                            ((CloseableIterator<CGSection>) cursorCGSection).close();
                        }
                    }
                    // iterate on sections to add link toward previous and next one
                    for (int i = 0; i < this.sections.size(); i++) {
                        // The links follow the order in which valid sections were read, not their
                        // page order.
                        this.sections.get(i).setPreviousSection((i == 0 ? null : this.sections.get(i - 1)));
                        this.sections.get(i).setNextSection((i == (this.sections.size() - 1)) ? null : this.sections.get(i + 1));
                    }
                }

                // iterate on pages to get areas
                pages = catalog.getAllPages();
                if ((pages != null) && (!pages.isEmpty())) {
                    cursor = null;
                    try {
                        cursor = pages.iterator();

                        while (cursor.hasNext()) {
                            pg = cursor.next();
                            lstCGArea = pg.getAreas();

                            if (lstCGArea != null && !lstCGArea.isEmpty()) {
                                cursorCGArea = null;

                                try {
                                    cursorCGArea = lstCGArea.iterator();

                                    while (cursorCGArea.hasNext()) {
                                        pH = cursorCGArea.next().getProductHeader();

                                        if (pH != null) {
                                            ph = new ProductHeaderWrapper(pH);

                                            // try to find product page number
                                            pgNum = ((pH.getPageNum() == null) ? -1 : pH.getPageNum());

                                            if (pgNum <= 0) {
                                                pgNum = ((pg.getNum() == null) ? 0 : pg.getNum());
                                            }

                                            // add product to related section ?
                                            if (pgNum > 0) {
                                                byPage[pgNum - 1].addProduct(ph);
                                                ph.setSection(byPage[pgNum - 1]);
                                            }

                                            if (wishlist != null && !wishlist.isEmpty()) {
                                                for (CGWishlist cgWishlist : wishlist) {
                                                    // The product counts as in the wishlist only when
                                                    // both the catalog id and the product id match. The
                                                    // first match is enough.
                                                    if (cgWishlist.getCatalogHeader().getId().equals(catalog.getId()) && cgWishlist.getProductHeader().getId().equals(ph.getItem().getId())) {
                                                        ph.setAddedToWhishlist(true);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } finally {
                                    if (cursorCGArea != null && cursorCGArea instanceof CloseableIterator) {
                                        ((CloseableIterator<CGArea>) cursorCGArea).close();
                                    }
                                }
                            }
                        }
                    } finally {
                        if (cursor != null && cursor instanceof CloseableIterator) {
                            ((CloseableIterator<CGPage>) cursor).close();
                        }
                    }
                }
            } catch (Exception exc) {
                // error case => clean all
                e = exc;
                // Any exception, including a page number beyond byPage, throws away everything
                // built so far and leaves the helper empty.
                this.defaultSection = new SectionWrapper(null);
                this.sections = new ArrayList<>();
            }
        }
    }

    /**
     * Check the current flipper page, is on on first /last page of a section
     *
     * @param page             is the current cursor flipper
     * @return the first/last section if the page is the first/last
     */
    public static String getSectionNameForPage(Collection<CGSection> sections, int page) {
        String ret;

        ret = "";

        // Returns "" when sections is null or empty, or when nothing matches. The first match
        // wins.
        if (sections != null && (!sections.isEmpty())) {
            for (CGSection cgSection : sections) {
                if (cgSection.getFirstPage() > 0
                        && cgSection.getFirstPage() <= page
                        && cgSection.getLastPage() >= cgSection.getFirstPage()
                        && cgSection.getLastPage() >= page) {
                    ret = cgSection.getName();
                    break;
                }
            }
        }
        return ret;
    }

    public static List<String> buildPicturesUrls(CatalogConfiguration config, String catalogId, List<CGPage> mCurrentCatalogPages){
        List<String> res = new ArrayList<>();

        for(CGPage p : mCurrentCatalogPages){
            // Builds one URL per page, in list order, from the catalog id and the page number. No
            // locale is given, so the default locale applies.
            String imageUrl = String.format(config.getCatalogPagePictureX1170Url(), catalogId,p.getNum());
            res.add(imageUrl);
        }
        return res;
    }

    /**
     * Item wrapper class
     *
     * @param <T>
     */
    public static abstract class ItemWrapper<T> {
        /** item to wrap */
        T item;

        /**
         * Default constructor
         *
         * @param item
         */
        public ItemWrapper(T item) {
            // A common base lets section rows and product rows share one list. Callers tell them
            // apart with instanceof.
            this.item = item;
        }

        /**
         * Getter on item
         *
         * @return the item
         */
        public T getItem() {
            return item;
        }

        /**
         * Setter on item
         *
         * @param item the new value of the item
         */
        public void setItem(T item) {
            this.item = item;
        }
    }

    /**
     * Section wrapper class contains a list of products
     */
    public static class SectionWrapper extends ItemWrapper<CGSection> {

        /** relative products */
        private List<ProductHeaderWrapper> products;
        private SectionWrapper previousSection;
        private SectionWrapper nextSection;

        /**
         * Default constructor
         *
         * @param section
         */
        public SectionWrapper(CGSection section) {
            // A null section is how defaultSection is built.
            super(section);
            products = new ArrayList<>();
        }

        /**
         * Getter on products
         *
         * @return the products
         */
        public List<ProductHeaderWrapper> getProducts() {
            return products;
        }

        /**
         * Setter on products
         *
         * @param products the products to set
         */
        public void setProducts(List<ProductHeaderWrapper> products) {
            // The list is stored by reference, so later addProduct calls write into the caller's
            // list.
            this.products = products;
        }

        /**
         * Add a product to this section
         *
         * @param productHeaderWrapper the products to add
         */
        public void addProduct(ProductHeaderWrapper productHeaderWrapper) {
            this.products.add(productHeaderWrapper);
        }

        public SectionWrapper getPreviousSection() {
            return previousSection;
        }

        public void setPreviousSection(SectionWrapper previousSection) {
            this.previousSection = previousSection;
        }

        public SectionWrapper getNextSection() {
            return nextSection;
        }

        public void setNextSection(SectionWrapper nextSection) {
            this.nextSection = nextSection;

        }
    }

    /**
     * ProductHeader wrapper. Make factorization of images urls
     */
    public static class ProductHeaderWrapper extends ItemWrapper<CGProductHeader> {
        private SectionWrapper section;

        private boolean isAddedToWhishlist;
        private int positionInList;

        public int getPositionInList(){ return this.positionInList; }

        public void setPositionInList(int p){
            this.positionInList = p;
        }

        public ProductHeaderWrapper(CGProductHeader productHeader) {
            super(productHeader);
        }

        /**
         * return the picture urls for a product
         * use CatalogConfiguration to get appropriate pattern of url
         *
         * @param pattern image pattern
         * @param headerId catalogue ref
         * @param productId product ref
         * @param pageNumber page number
         * @return the url
         */
        public static String getImageUrl(String pattern, String headerId, String productId, int pageNumber) {
            // A fixed locale keeps the number formatting the same whatever the device default is.
            return String.format(Locale.FRENCH, pattern, headerId, productId, pageNumber);
        }

        /**
         * Return if this product are saved on wishlist relative with current catalog header
         *
         * @return true if product is in wishlist
         */
        public boolean isAddedToWhishlist() {
            return isAddedToWhishlist;
        }

        /**
         * Define if this product are saved on wishlist relative with current catalog header
         *
         * @param isAddedToWhishlist : true if product is in wishlist
         */
        public void setAddedToWhishlist(boolean isAddedToWhishlist) {
            this.isAddedToWhishlist = isAddedToWhishlist;
        }

        /**
         * Getter on section
         *
         * @return the section
         */
        public SectionWrapper getSection() {
            return section;
        }

        /**
         * Setter on section
         *
         * @param section the section to set
         */
        public void setSection(SectionWrapper section) {
            this.section = section;
        }
    }
}
