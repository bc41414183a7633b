/*
 * Converts network layout-schema nodes for a bottom sheet and an overlay into their UI models.
 * Each function reads the node's own-element styles to build the modifier and container of an
 * inner content column. It reads the wrapper-element styles to build the outer modifier and
 * container. Children are converted through the caller's transformLayoutSchemaChildren callback,
 * so walking the rest of the tree stays with the caller. Both functions follow the same steps,
 * except that only the bottom sheet sets limitParent on its content modifier blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.network.model.LayoutSchemaModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds a BottomSheetUiModel whose content is a ColumnUiModel made from the node's own styles and
 * children, wrapped by the modifier and container taken from the wrapper styles.
 */
internal fun transformBottomSheet(
    bottomSheetModel: LayoutSchemaModel.BottomSheet,
    transformLayoutSchemaChildren: (LayoutSchemaModel) -> LayoutSchemaUiModel?
): LayoutSchemaUiModel.BottomSheetUiModel {
    // When styles or own is absent, the safe-call chain yields null and transformModifier is still
    // called on that null list. This step reads five style groups: spacing, dimension, background,
    // border and container.
    val bottomSheetContentModifier = bottomSheetModel.node.styles
        ?.elements?.own
        ?.run { toImmutableList() }
        .transformModifier(
            spacing = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.spacing }
            },
            dimension = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.dimension }
            },
            background = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.background }
            },
            border = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.border }
            },
            container = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.container }
            }
        )?.map {
            // Sets limitParent on the default state of every modifier block. It also sets it on
            // the pressed state when one exists; a null pressed stays null.
            it.copy(
                default = it.default.copy(limitParent = true),
                pressed = it.pressed?.copy(limitParent = true)
            )
        }?.toImmutableList()

    // The same own-style list also feeds the column's container, read from its flexChild and
    // container groups.
    val bottomSheetContentContainer = bottomSheetModel.node.styles
        ?.elements?.own
        ?.run { toImmutableList() }
        .transformContainer(
            flexChild = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.flexChild }
            },
            container = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.container }
            }
        )

    // The outer sheet takes only background and container from the wrapper styles, so spacing,
    // dimension and border there are not read.
    val bottomSheetModifier = bottomSheetModel.node.styles
        ?.elements?.wrapper
        ?.run { toImmutableList() }
        .transformModifier(
            background = { wrapperStyle ->
                wrapperStyle.toBasicStateStylingBlock { it.background }
            },
            container = { wrapperStyle ->
                wrapperStyle.toBasicStateStylingBlock { it.container }
            }
        )

    // The trailing lambda supplies only the container reading of the wrapper styles.
    val bottomSheetContainer = bottomSheetModel.node.styles
        ?.elements?.wrapper
        ?.run { toImmutableList() }
        .transformContainer {
            it.toBasicStateStylingBlock { wrapperStyle -> wrapperStyle.container }
        }

    val bottomSheetAllowBackdropToClose: Boolean = bottomSheetModel.node.allowBackdropToClose

    // Children are converted in their original order and any that map to null are dropped. An
    // empty child list, or one where every child maps to null, gives an empty column.
    val bottomSheetContentColumnUiModel: LayoutSchemaUiModel.ColumnUiModel = LayoutSchemaUiModel.ColumnUiModel(
        bottomSheetContentModifier,
        bottomSheetContentContainer,
        null,
        false,
        bottomSheetModel.node.children.map {
            transformLayoutSchemaChildren(it)
        }.filterNotNull().toImmutableList()
    )

    return LayoutSchemaUiModel.BottomSheetUiModel(
        bottomSheetModifier,
        bottomSheetContainer,
        null,
        bottomSheetAllowBackdropToClose,
        bottomSheetContentColumnUiModel
    )
}

/**
 * Follows the same steps as transformBottomSheet and returns an OverlayUiModel.
 */
internal fun transformOverlay(
    overlayModel: LayoutSchemaModel.Overlay,
    transformLayoutSchemaChildren: (LayoutSchemaModel) -> LayoutSchemaUiModel?
): LayoutSchemaUiModel.OverlayUiModel {
    // Unlike the bottom sheet, the modifier list is kept as transformModifier returns it, without
    // setting limitParent.
    val overlayContentModifier = overlayModel.node.styles
        ?.elements?.own
        ?.run { toImmutableList() }
        .transformModifier(
            spacing = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.spacing }
            },
            dimension = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.dimension }
            },
            background = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.background }
            },
            border = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.border }
            },
            container = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.container }
            }
        )

    val overlayContentContainer = overlayModel.node.styles
        ?.elements?.own
        ?.run { toImmutableList() }
        .transformContainer(
            flexChild = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.flexChild }
            },
            container = { ownStyle ->
                ownStyle.toBasicStateStylingBlock { it.container }
            }
        )

    val overlayModifier = overlayModel.node.styles
        ?.elements?.wrapper
        ?.run { toImmutableList() }
        .transformModifier(
            background = { wrapperStyle ->
                wrapperStyle.toBasicStateStylingBlock { it.background }
            },
            container = { wrapperStyle ->
                wrapperStyle.toBasicStateStylingBlock { it.container }
            }
        )

    val overlayContainer = overlayModel.node.styles
        ?.elements?.wrapper
        ?.run { toImmutableList() }
        .transformContainer {
            it.toBasicStateStylingBlock { wrapperStyle -> wrapperStyle.container }
        }

    val overlayAllowBackdropToClose: Boolean = overlayModel.node.allowBackdropToClose

    val overlayContentColumnUiModel: LayoutSchemaUiModel.ColumnUiModel = LayoutSchemaUiModel.ColumnUiModel(
        overlayContentModifier,
        overlayContentContainer,
        null,
        false,
        overlayModel.node.children.map {
            transformLayoutSchemaChildren(it)
        }.filterNotNull().toImmutableList()
    )

    // The flag allowBackdropToClose is copied unchanged from the node into the result.
    return LayoutSchemaUiModel.OverlayUiModel(
        overlayModifier,
        overlayContainer,
        null,
        overlayAllowBackdropToClose,
        overlayContentColumnUiModel
    )
}
