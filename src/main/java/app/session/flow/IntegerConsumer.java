package app.session.flow;

public final class IntegerConsumer implements e3.c.a0.e {
    public final TimerSettingItems.IntValueItem presenter;

    public IntegerConsumer(TimerSettingItems.IntValueItem presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Object obj) {
        TimerSettingItems.IntValueItem presenter = this.presenter;
        // A non-Integer value throws here; the presenter receives the boxed Integer unchanged.
        Integer value = (Integer) obj;
        presenter.applyValue(value);
    }
}
