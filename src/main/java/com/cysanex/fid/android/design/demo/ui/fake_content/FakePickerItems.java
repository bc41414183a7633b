/*
 * Builds a fixed list of six StandardPickerComponent.UiModel items that share one base model and
 * differ only in picker variant. The base is built once. Each list entry is then a copy with a new
 * variant, added in this order: primary, secondary, alternative, alternative secondary, error,
 * error secondary.
 */
package com.cysanex.fid.android.design.demo.ui.fake_content;

import com.cysanex.fid.android.design.components.widgets.picker.StandardPickerComponent;
import com.cysanex.fid.android.design.demo.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FakePickerItems {
    @NotNull
    public static final List<StandardPickerComponent.UiModel> createPickerItems() {
        StandardPickerComponent.PickerVariant.PrimaryVariant primaryVariant = StandardPickerComponent.PickerVariant.PrimaryVariant.INSTANCE;
        // Under Kotlin's default-argument mask, 8132 is binary 1111111000100, which leaves bits 0,
        // 1, 3, 4 and 5 clear. So only the variant, the placeholder drawable and the three strings
        // are applied. The null, zero and false values in the other slots fall back to the model's
        // defaults.
        StandardPickerComponent.UiModel primaryUiModel = new StandardPickerComponent.UiModel(primaryVariant, R.drawable.ds_ic_placeholder, null, "title", "Standard Picker", "Standard Picker", 0, null, false, false, false, null, null, 8132, null);
        List<StandardPickerComponent.UiModel> mutableUiModels = CollectionsKt.createListBuilder();
        // Mask 8190 (binary 1111111111110) clears only bit 0, so each copy takes just the variant
        // given here and keeps every other field of primaryUiModel. This first entry therefore
        // equals the base model.
        mutableUiModels.add(StandardPickerComponent.UiModel.copy$default(primaryUiModel, primaryVariant, 0, null, null, null, null, 0, null, false, false, false, null, null, 8190, null));
        mutableUiModels.add(StandardPickerComponent.UiModel.copy$default(primaryUiModel, StandardPickerComponent.PickerVariant.SecondaryVariant.INSTANCE, 0, null, null, null, null, 0, null, false, false, false, null, null, 8190, null));
        mutableUiModels.add(StandardPickerComponent.UiModel.copy$default(primaryUiModel, StandardPickerComponent.PickerVariant.AlternativeVariant.INSTANCE, 0, null, null, null, null, 0, null, false, false, false, null, null, 8190, null));
        mutableUiModels.add(StandardPickerComponent.UiModel.copy$default(primaryUiModel, StandardPickerComponent.PickerVariant.AlternativeSecondaryVariant.INSTANCE, 0, null, null, null, null, 0, null, false, false, false, null, null, 8190, null));
        mutableUiModels.add(StandardPickerComponent.UiModel.copy$default(primaryUiModel, StandardPickerComponent.PickerVariant.ErrorVariant.INSTANCE, 0, null, null, null, null, 0, null, false, false, false, null, null, 8190, null));
        mutableUiModels.add(StandardPickerComponent.UiModel.copy$default(primaryUiModel, StandardPickerComponent.PickerVariant.ErrorSecondaryVariant.INSTANCE, 0, null, null, null, null, 0, null, false, false, false, null, null, 8190, null));
        // Finishes the builder and returns the six items in insertion order.
        return CollectionsKt.build(mutableUiModels);
    }
}
