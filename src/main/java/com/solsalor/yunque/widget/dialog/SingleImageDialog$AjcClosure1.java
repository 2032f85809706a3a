package com.solsalor.yunque.widget.dialog;

import h.a.b.a.a;

public class SingleImageDialog$AjcClosure1 extends a {
    public SingleImageDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Replays the close-button body with the dialog, view and join point taken from state
        // slots 0 to 2.
        SingleImageDialog._lambda$onCreate$0_aroundBody0((com.solsalor.yunque.widget.dialog.SingleImageDialog) state[0], (android.view.View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
