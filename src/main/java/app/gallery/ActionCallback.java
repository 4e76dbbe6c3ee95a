/*
 * Turns a ResultListener result into one completion call: dispatch runs the stored Function0
 * whether or not a ConsentError is passed, so the caller learns only that the flow ended. The kind
 * value picks a switch branch, but both branches check the captured activity and completion for
 * null and then invoke completion once.
 */
package app.gallery;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.ads.ConsentError;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import listeners.ResultListener;

public final class ActionCallback implements ResultListener {

    public final int kind;
    public final AppCompatActivity activity;
    public final Function0 completion;

    public ActionCallback(AppCompatActivity activity, Function0 completion, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.completion = completion;
    }

    /**
     * Case 0 and every other kind end the same way, with completion.invoke(). The Kotlin null
     * checks throw NullPointerException before that call if activity or completion is null.
     */
    public final void dispatch(ConsentError error) {
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "$activity");
                Intrinsics.checkNotNullParameter(this.completion, "$completion");

                Objects.toString(error);
                this.completion.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "$activity");
                Intrinsics.checkNotNullParameter(this.completion, "$completion");
                this.completion.invoke();
                break;
        }
    }
}
