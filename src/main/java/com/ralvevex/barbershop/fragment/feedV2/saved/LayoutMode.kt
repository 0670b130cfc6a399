package com.ralvevex.barbershop.fragment.feedV2.saved

/**
 * How the saved posts are laid out; kept in SavedStateHandle under "layoutMode".
 */
enum class LayoutMode {
    /**
     * SubstanceSavedFeedsFragment picks the item type and the mode icon from these two values.
     */
    List,
    Grid
}
