package app.algorithm.actions;

/**
 * The delayed refresh after a posted solve: while autoRefresh holds, the room's timer shows its
 * idle state again.
 */
public final class RefreshRunnable implements Runnable {
    public final RoomPlayerScreenFragment fragment;

    public RefreshRunnable(RoomPlayerScreenFragment roomPlayerScreenFragment) {
        this.fragment = roomPlayerScreenFragment;
    }

    @Override
    public final void run() {
        if (this.fragment.autoRefresh) {
            this.fragment.applyTimerState(0);
        }
    }
}
