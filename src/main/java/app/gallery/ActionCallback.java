package app.gallery;

import com.google.android.gms.internal.ads.hx;

import java.util.Objects;

import compat.CompatActivity;

import app.events.Checks;

public final class ActionCallback implements listeners.ResultListener {

    /**
     * Selects the dispatch branch; 0 has its own case, and every other value shares the default.
     */
    public final int kind;
    public final CompatActivity activity;
    public final callbacks.Action completion;

    public ActionCallback(CompatActivity activity, callbacks.Action completion, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.completion = completion;
    }

    /**
     * Both branches check their captured values and then run the completion exactly once.
     */
    public final void dispatch(hx hxVar) {
        switch(this.kind) {
            case 0:
                Checks.checkParameter(this.activity, "$activity");
                Checks.checkParameter(this.completion, "$completion");

                Objects.toString(hxVar);
                this.completion.invoke();
                break;
            default:
                Checks.checkParameter(this.activity, "$activity");
                Checks.checkParameter(this.completion, "$completion");
                this.completion.invoke();
                break;
        }
    }
}
