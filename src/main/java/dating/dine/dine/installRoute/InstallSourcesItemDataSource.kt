package dating.dine.dine.installRoute

/**
 * One grid row: a full-width section header when isSection is set, otherwise a source card whose
 * mutable isSelected the adapter toggles before running onClick.
 */
data class InstallSourcesItemDataSource(
    val isSection: Boolean,
    val key: String,
    val name: String,
    val imageUrl: String,
    val onClick: () -> Unit,
    var isSelected: Boolean
)
