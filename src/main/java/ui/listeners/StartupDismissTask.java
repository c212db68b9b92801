package ui.listeners;

import tasks.BaseDialogTask;

import net.mediacode.kaderjaponi.Act_Startup;

/**
 * Closes the startup wait dialog. Mode 0 stops there; any other mode also calls continueStartup()
 * before dialogShown is cleared.
 */
public final class StartupDismissTask extends BaseDialogTask {
    public final int mode;
    public final Act_Startup startup;

    public StartupDismissTask(Act_Startup startup, int mode) {
        this.mode = mode;
        this.startup = startup;
    }

    @Override
    public void dismissDialog() {
        switch (mode) {
            case 0:
                startup.waitDialog.dismiss();
                startup.waitDialog.hide();
                startup.dialogShown = false;
                break;

            default:
                startup.waitDialog.dismiss();
                startup.continueStartup();
                startup.dialogShown = false;
                break;
        }
    }
}
