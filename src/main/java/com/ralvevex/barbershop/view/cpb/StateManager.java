/*
 * Remembers a CircularProgressButton's progress and enabled flag, both read at construction;
 * saveProgress refreshes only the progress. checkState compares the button's current values with
 * the stored ones. If the progress differs it sets the progress; otherwise, if the enabled flag
 * differs, it sets that flag.
 */
package com.ralvevex.barbershop.view.cpb;

class StateManager {

    private int mProgress;
    private boolean mIsEnabled;

    public StateManager(CircularProgressButton button) {
        super();
        mIsEnabled = button.isEnabled();
        mProgress = button.getProgress();
    }

    public void saveProgress(CircularProgressButton button) {
        mProgress = button.getProgress();
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public int getProgress() {
        return mProgress;
    }

    public void checkState(CircularProgressButton button) {
        if (button.getProgress() != getProgress()) {
            // Re-applies the button's own current value, not the stored one.
            button.setProgress(button.getProgress());
        } else if (button.isEnabled() != isEnabled()) {
            button.setEnabled(button.isEnabled());
        }
    }
}
