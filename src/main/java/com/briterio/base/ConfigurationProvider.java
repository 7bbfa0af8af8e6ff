/*
 * Lets Java callers read the current edition's layout sizes. Each getter builds a new
 * Configuration from the edition EditionDataProvider holds at that moment, so the values follow
 * the stored edition.
 */
package com.briterio.base;

import com.briterio.base.model.provider.DataProvider;
import com.briterio.base.model.provider.DataProviders;
import com.briterio.edition.model.database.entity.Edition;
import com.briterio.edition.model.provider.EditionDataProvider;

/**
 * The layout sizes of the current edition (Java, so both contentPadding and getContentPadding() read).
 */
public class ConfigurationProvider extends DataProvider {

    public Configuration getConfiguration() {
        Edition edition = DataProviders.from(getContext()).get(EditionDataProvider.class).getEdition();
        // With no edition, Configuration receives a null layout.
        return new Configuration(getContext(), edition == null ? null : edition.getLayout());
    }

    public int getItemPadding() {
        // Each getter builds its own Configuration, so reading four sizes looks up the edition
        // four times.
        return getConfiguration().getItemPadding();
    }

    public float getItemCornerRadius() {
        return getConfiguration().getItemCornerRadius();
    }

    public int getContentPadding() {
        return getConfiguration().getContentPadding();
    }

    public float getContentImageCornerRadius() {
        return getConfiguration().getContentImageCornerRadius();
    }
}
