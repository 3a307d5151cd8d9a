/*
 * Holds one shared FlagStore, created when this class is first initialized.
 */
package app.holder;

import app.settings.FlagStore;

public abstract class SharedInstanceHolder {

    public static final FlagStore flagStore = new FlagStore();
}
