package com.raltetia.modelmapper.mappers;

import com.raltetia.modelmapper.uimodel.ExperienceModel;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for transforming responses into an ExperienceModel.
 */
public interface ModelMapper {

    /**
     * Transforms the response into an ExperienceModel result.
     */
    @NotNull
    Object transformResponse_d1pmJ48();

    /**
     * Returns the previously saved [ExperienceModel].
     * @return ExperienceModel? or null if none was saved.
     */
    @Nullable
    ExperienceModel getSavedExperience();
}
