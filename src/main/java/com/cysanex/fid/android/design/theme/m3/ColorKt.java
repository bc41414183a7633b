/*
 * Holds a fixed palette of Compose colors as static constants. Each constant is built once, when
 * the class loads, by passing a packed color literal to Compose's Color factory, and is stored in
 * the long form that Compose uses for its Color value class. The constants form a light set and a
 * dark set with the same thirty role names, plus a standalone primary, a seed and three gradient
 * shades. After loading, nothing is computed: each public static getter returns its private field
 * unchanged. Callers can therefore read any color but cannot replace one.
 */
package com.cysanex.fid.android.design.theme.m3;


/**
 * Only static members are declared, so callers use the class name directly. Each private field is
 * reachable only through its same-named getter. The getters are listed alphabetically with the
 * dark set first, which is a different order from the field declarations.
 */
public final class ColorKt {
    /**
     * Light primary. The same literal is reused for md_theme_light_surfaceTint and
     * md_theme_dark_inversePrimary, so changing this shade means editing all three lines to keep
     * them matched.
     */
    private static final long md_theme_light_primary = androidx.compose.ui.graphics.ColorKt.Color(4278213567L);
    /**
     * Sits between the light and dark sets with no theme in its name, and shares its literal with
     * seed below. Changing one without the other makes getMd_theme_primary and getSeed disagree.
     */
    private static final long md_theme_primary = androidx.compose.ui.graphics.ColorKt.Color(4278808806L);
    /**
     * One literal is shared by light onPrimary, onSecondary, onTertiary, onError, background and
     * surface. These six roles therefore resolve to the same color and stay equal only if every
     * one of those lines is edited together.
     */
    private static final long md_theme_light_onPrimary = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    /**
     * Light primaryContainer reappears as md_theme_dark_onPrimaryContainer. The light containers
     * and the dark on-container roles are paired the same way for secondary, tertiary and error,
     * so each light container literal also appears once in the dark set.
     */
    private static final long md_theme_light_primaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4292338431L);
    private static final long md_theme_light_onPrimaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4278196800L);
    private static final long md_theme_light_secondary = androidx.compose.ui.graphics.ColorKt.Color(4283850353L);
    private static final long md_theme_light_onSecondary = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long md_theme_light_secondaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4292535033L);
    private static final long md_theme_light_onSecondaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4279442220L);
    private static final long md_theme_light_tertiary = androidx.compose.ui.graphics.ColorKt.Color(4285617524L);
    private static final long md_theme_light_onTertiary = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long md_theme_light_tertiaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4294694908L);
    private static final long md_theme_light_onTertiaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4280881965L);
    /**
     * In the error group, error and errorContainer come before onError. In the primary, secondary
     * and tertiary groups the on-role follows its base instead. The order has no effect, because
     * each field initializes independently from its own literal.
     */
    private static final long md_theme_light_error = androidx.compose.ui.graphics.ColorKt.Color(4290386458L);
    private static final long md_theme_light_errorContainer = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
    private static final long md_theme_light_onError = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long md_theme_light_onErrorContainer = androidx.compose.ui.graphics.ColorKt.Color(4282449922L);
    private static final long md_theme_light_background = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    /**
     * Light onBackground and onSurface share a literal with dark background, dark surface and dark
     * inverseOnSurface. The light text color and the dark backdrop stay identical only while all
     * five lines match.
     */
    private static final long md_theme_light_onBackground = androidx.compose.ui.graphics.ColorKt.Color(4279966495L);
    private static final long md_theme_light_surface = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long md_theme_light_onSurface = androidx.compose.ui.graphics.ColorKt.Color(4279966495L);
    private static final long md_theme_light_surfaceVariant = androidx.compose.ui.graphics.ColorKt.Color(4292993772L);
    /**
     * Light onSurfaceVariant matches dark surfaceVariant and dark outlineVariant. Light
     * outlineVariant further down matches dark onSurfaceVariant, so the variant roles swap values
     * between the two sets.
     */
    private static final long md_theme_light_onSurfaceVariant = androidx.compose.ui.graphics.ColorKt.Color(4282664783L);
    private static final long md_theme_light_outline = androidx.compose.ui.graphics.ColorKt.Color(4285822847L);
    private static final long md_theme_light_inverseOnSurface = androidx.compose.ui.graphics.ColorKt.Color(4294111476L);
    private static final long md_theme_light_inverseSurface = androidx.compose.ui.graphics.ColorKt.Color(4281282611L);
    /**
     * Light inversePrimary uses the literal of md_theme_dark_primary and
     * md_theme_dark_surfaceTint. This mirrors how dark inversePrimary reuses the light primary
     * literal.
     */
    private static final long md_theme_light_inversePrimary = androidx.compose.ui.graphics.ColorKt.Color(4289513471L);
    /**
     * Shadow and scrim use one literal in both the light and the dark set, so all four of these
     * fields return the same value.
     */
    private static final long md_theme_light_shadow = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    private static final long md_theme_light_surfaceTint = androidx.compose.ui.graphics.ColorKt.Color(4278213567L);
    private static final long md_theme_light_outlineVariant = androidx.compose.ui.graphics.ColorKt.Color(4291086032L);
    private static final long md_theme_light_scrim = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    /**
     * The dark set starts here, with the same thirty role names in the same order as the light set
     * above.
     */
    private static final long md_theme_dark_primary = androidx.compose.ui.graphics.ColorKt.Color(4289513471L);
    private static final long md_theme_dark_onPrimary = androidx.compose.ui.graphics.ColorKt.Color(4278202216L);
    private static final long md_theme_dark_primaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4278207634L);
    private static final long md_theme_dark_onPrimaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4292338431L);
    private static final long md_theme_dark_secondary = androidx.compose.ui.graphics.ColorKt.Color(4290692828L);
    private static final long md_theme_dark_onSecondary = androidx.compose.ui.graphics.ColorKt.Color(4280823873L);
    private static final long md_theme_dark_secondaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4282337113L);
    private static final long md_theme_dark_onSecondaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4292535033L);
    private static final long md_theme_dark_tertiary = androidx.compose.ui.graphics.ColorKt.Color(4292787423L);
    private static final long md_theme_dark_onTertiary = androidx.compose.ui.graphics.ColorKt.Color(4282394692L);
    private static final long md_theme_dark_tertiaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4283973211L);
    private static final long md_theme_dark_onTertiaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4294694908L);
    private static final long md_theme_dark_error = androidx.compose.ui.graphics.ColorKt.Color(4294948011L);
    private static final long md_theme_dark_errorContainer = androidx.compose.ui.graphics.ColorKt.Color(4287823882L);
    private static final long md_theme_dark_onError = androidx.compose.ui.graphics.ColorKt.Color(4285071365L);
    private static final long md_theme_dark_onErrorContainer = androidx.compose.ui.graphics.ColorKt.Color(4294957782L);
    private static final long md_theme_dark_background = androidx.compose.ui.graphics.ColorKt.Color(4279966495L);
    /**
     * Dark onBackground, onSurface and inverseSurface share one literal, so these three getters
     * return equal values.
     */
    private static final long md_theme_dark_onBackground = androidx.compose.ui.graphics.ColorKt.Color(4293124838L);
    private static final long md_theme_dark_surface = androidx.compose.ui.graphics.ColorKt.Color(4279966495L);
    private static final long md_theme_dark_onSurface = androidx.compose.ui.graphics.ColorKt.Color(4293124838L);
    private static final long md_theme_dark_surfaceVariant = androidx.compose.ui.graphics.ColorKt.Color(4282664783L);
    private static final long md_theme_dark_onSurfaceVariant = androidx.compose.ui.graphics.ColorKt.Color(4291086032L);
    private static final long md_theme_dark_outline = androidx.compose.ui.graphics.ColorKt.Color(4287533209L);
    private static final long md_theme_dark_inverseOnSurface = androidx.compose.ui.graphics.ColorKt.Color(4279966495L);
    private static final long md_theme_dark_inverseSurface = androidx.compose.ui.graphics.ColorKt.Color(4293124838L);
    private static final long md_theme_dark_inversePrimary = androidx.compose.ui.graphics.ColorKt.Color(4278213567L);
    private static final long md_theme_dark_shadow = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    private static final long md_theme_dark_surfaceTint = androidx.compose.ui.graphics.ColorKt.Color(4289513471L);
    private static final long md_theme_dark_outlineVariant = androidx.compose.ui.graphics.ColorKt.Color(4282664783L);
    private static final long md_theme_dark_scrim = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    /**
     * Holds the same literal as md_theme_primary, so getSeed and getMd_theme_primary return equal
     * values.
     */
    private static final long seed = androidx.compose.ui.graphics.ColorKt.Color(4278808806L);
    /**
     * Three gradient shades kept outside the light and dark sets, each with its own literal and
     * getter. Nothing in this class combines them into a brush; the number in each name is the
     * only ordering given.
     */
    private static final long shopper_agent_gradiant_bleu_1 = androidx.compose.ui.graphics.ColorKt.Color(4278358487L);
    private static final long shopper_agent_gradiant_bleu_2 = androidx.compose.ui.graphics.ColorKt.Color(4278207655L);
    private static final long shopper_agent_gradiant_bleu_3 = androidx.compose.ui.graphics.ColorKt.Color(4278338727L);

    /**
     * Dark getters begin here and run alphabetically by role name. Each is a plain read of a
     * static final primitive, so repeated calls return the same long.
     */
    public static final long getMd_theme_dark_background() {
        return md_theme_dark_background;
    }

    public static final long getMd_theme_dark_error() {
        return md_theme_dark_error;
    }

    public static final long getMd_theme_dark_errorContainer() {
        return md_theme_dark_errorContainer;
    }

    public static final long getMd_theme_dark_inverseOnSurface() {
        return md_theme_dark_inverseOnSurface;
    }

    public static final long getMd_theme_dark_inversePrimary() {
        return md_theme_dark_inversePrimary;
    }

    public static final long getMd_theme_dark_inverseSurface() {
        return md_theme_dark_inverseSurface;
    }

    public static final long getMd_theme_dark_onBackground() {
        return md_theme_dark_onBackground;
    }

    public static final long getMd_theme_dark_onError() {
        return md_theme_dark_onError;
    }

    public static final long getMd_theme_dark_onErrorContainer() {
        return md_theme_dark_onErrorContainer;
    }

    public static final long getMd_theme_dark_onPrimary() {
        return md_theme_dark_onPrimary;
    }

    public static final long getMd_theme_dark_onPrimaryContainer() {
        return md_theme_dark_onPrimaryContainer;
    }

    public static final long getMd_theme_dark_onSecondary() {
        return md_theme_dark_onSecondary;
    }

    public static final long getMd_theme_dark_onSecondaryContainer() {
        return md_theme_dark_onSecondaryContainer;
    }

    public static final long getMd_theme_dark_onSurface() {
        return md_theme_dark_onSurface;
    }

    public static final long getMd_theme_dark_onSurfaceVariant() {
        return md_theme_dark_onSurfaceVariant;
    }

    public static final long getMd_theme_dark_onTertiary() {
        return md_theme_dark_onTertiary;
    }

    public static final long getMd_theme_dark_onTertiaryContainer() {
        return md_theme_dark_onTertiaryContainer;
    }

    public static final long getMd_theme_dark_outline() {
        return md_theme_dark_outline;
    }

    public static final long getMd_theme_dark_outlineVariant() {
        return md_theme_dark_outlineVariant;
    }

    /**
     * Returns the value also handed out by getMd_theme_light_inversePrimary and
     * getMd_theme_dark_surfaceTint, since those three fields share one literal.
     */
    public static final long getMd_theme_dark_primary() {
        return md_theme_dark_primary;
    }

    public static final long getMd_theme_dark_primaryContainer() {
        return md_theme_dark_primaryContainer;
    }

    public static final long getMd_theme_dark_scrim() {
        return md_theme_dark_scrim;
    }

    public static final long getMd_theme_dark_secondary() {
        return md_theme_dark_secondary;
    }

    public static final long getMd_theme_dark_secondaryContainer() {
        return md_theme_dark_secondaryContainer;
    }

    public static final long getMd_theme_dark_shadow() {
        return md_theme_dark_shadow;
    }

    public static final long getMd_theme_dark_surface() {
        return md_theme_dark_surface;
    }

    public static final long getMd_theme_dark_surfaceTint() {
        return md_theme_dark_surfaceTint;
    }

    public static final long getMd_theme_dark_surfaceVariant() {
        return md_theme_dark_surfaceVariant;
    }

    public static final long getMd_theme_dark_tertiary() {
        return md_theme_dark_tertiary;
    }

    public static final long getMd_theme_dark_tertiaryContainer() {
        return md_theme_dark_tertiaryContainer;
    }

    /**
     * Light getters follow the dark ones in the same alphabetical order. The light and dark groups
     * each expose thirty getters with matching role names, one for every field in their set.
     */
    public static final long getMd_theme_light_background() {
        return md_theme_light_background;
    }

    public static final long getMd_theme_light_error() {
        return md_theme_light_error;
    }

    public static final long getMd_theme_light_errorContainer() {
        return md_theme_light_errorContainer;
    }

    public static final long getMd_theme_light_inverseOnSurface() {
        return md_theme_light_inverseOnSurface;
    }

    public static final long getMd_theme_light_inversePrimary() {
        return md_theme_light_inversePrimary;
    }

    public static final long getMd_theme_light_inverseSurface() {
        return md_theme_light_inverseSurface;
    }

    public static final long getMd_theme_light_onBackground() {
        return md_theme_light_onBackground;
    }

    public static final long getMd_theme_light_onError() {
        return md_theme_light_onError;
    }

    public static final long getMd_theme_light_onErrorContainer() {
        return md_theme_light_onErrorContainer;
    }

    public static final long getMd_theme_light_onPrimary() {
        return md_theme_light_onPrimary;
    }

    public static final long getMd_theme_light_onPrimaryContainer() {
        return md_theme_light_onPrimaryContainer;
    }

    public static final long getMd_theme_light_onSecondary() {
        return md_theme_light_onSecondary;
    }

    public static final long getMd_theme_light_onSecondaryContainer() {
        return md_theme_light_onSecondaryContainer;
    }

    public static final long getMd_theme_light_onSurface() {
        return md_theme_light_onSurface;
    }

    public static final long getMd_theme_light_onSurfaceVariant() {
        return md_theme_light_onSurfaceVariant;
    }

    public static final long getMd_theme_light_onTertiary() {
        return md_theme_light_onTertiary;
    }

    public static final long getMd_theme_light_onTertiaryContainer() {
        return md_theme_light_onTertiaryContainer;
    }

    public static final long getMd_theme_light_outline() {
        return md_theme_light_outline;
    }

    public static final long getMd_theme_light_outlineVariant() {
        return md_theme_light_outlineVariant;
    }

    /**
     * Returns the same value as getMd_theme_light_surfaceTint and getMd_theme_dark_inversePrimary,
     * since those fields share this literal.
     */
    public static final long getMd_theme_light_primary() {
        return md_theme_light_primary;
    }

    public static final long getMd_theme_light_primaryContainer() {
        return md_theme_light_primaryContainer;
    }

    public static final long getMd_theme_light_scrim() {
        return md_theme_light_scrim;
    }

    public static final long getMd_theme_light_secondary() {
        return md_theme_light_secondary;
    }

    public static final long getMd_theme_light_secondaryContainer() {
        return md_theme_light_secondaryContainer;
    }

    public static final long getMd_theme_light_shadow() {
        return md_theme_light_shadow;
    }

    public static final long getMd_theme_light_surface() {
        return md_theme_light_surface;
    }

    public static final long getMd_theme_light_surfaceTint() {
        return md_theme_light_surfaceTint;
    }

    public static final long getMd_theme_light_surfaceVariant() {
        return md_theme_light_surfaceVariant;
    }

    public static final long getMd_theme_light_tertiary() {
        return md_theme_light_tertiary;
    }

    public static final long getMd_theme_light_tertiaryContainer() {
        return md_theme_light_tertiaryContainer;
    }

    /**
     * Returns the same value as getSeed, because md_theme_primary and seed share a literal.
     * Neither getter belongs to the light or the dark group.
     */
    public static final long getMd_theme_primary() {
        return md_theme_primary;
    }

    public static final long getSeed() {
        return seed;
    }

    /**
     * The three gradient getters close the class, each returning its own shade. A caller building
     * a gradient chooses the order itself, as this class only numbers them.
     */
    public static final long getShopper_agent_gradiant_bleu_1() {
        return shopper_agent_gradiant_bleu_1;
    }

    public static final long getShopper_agent_gradiant_bleu_2() {
        return shopper_agent_gradiant_bleu_2;
    }

    public static final long getShopper_agent_gradiant_bleu_3() {
        return shopper_agent_gradiant_bleu_3;
    }
}
