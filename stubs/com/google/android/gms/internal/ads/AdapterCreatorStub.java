// Stand-in for the ads SDK adapter creator: an in-process binder under the adapter-creator token.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class AdapterCreatorStub extends BaseBinderStub implements IAdapterCreator {
    public AdapterCreatorStub() {
        super(DESCRIPTOR);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
