/*
 * Runnable that forwards one parcelable to the remote measurement service through
 * AppMeasurementService.sendEvent and then flushes. Kind 0 comes from the Event constructor and
 * kind 1 from the ConditionalProperty constructor. If the service has no remote connection when
 * run, the data is dropped with a warning. Otherwise the connection must be non-null.
 */
package app.events;

import app.parcel.BaseParcelable;

public final class SendEventTask implements Runnable {
    public final int kind;
    public final ConnectionInfo connection;
    /**
     * When true, sendEvent receives null instead of the event.
     */
    public final boolean flag;
    public final BaseParcelable event;
    /**
     * Holds the String or the second ConditionalProperty given to the constructors; run never
     * reads it.
     */
    public final Object payload;
    public final AppMeasurementService service;

    public SendEventTask(AppMeasurementService appMeasurementService, ConnectionInfo connectionInfo, boolean flag, Event sentEvent, String str) {
        this.kind = 0;
        this.connection = connectionInfo;
        this.flag = flag;
        this.event = sentEvent;
        this.payload = str;
        this.service = appMeasurementService;
    }

    public SendEventTask(AppMeasurementService appMeasurementService, ConnectionInfo connectionInfo, boolean flag, ConditionalProperty property, ConditionalProperty otherProperty) {
        this.kind = 1;
        this.connection = connectionInfo;
        this.flag = flag;
        this.event = property;
        this.payload = otherProperty;
        this.service = appMeasurementService;
    }

    /**
     * Kind 1 path. The remote-service check comes before checkNotNull, so a missing service
     * returns before the connection is examined.
     */
    private final void sendConditionalProperty() {
        BaseParcelable data = null;
        RemoteService remoteService = this.service.remoteService;
        if (remoteService == null) {
            this.service.getLogger().warning.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        Preconditions.checkNotNull(this.connection);
        if (!this.flag) {
            data = (ConditionalProperty) this.event;
        }
        this.service.sendEvent(remoteService, data, this.connection);
        this.service.flush();
    }

    @Override
    public final void run() {
        // Any kind other than 0 is sent as a conditional property.
        switch (this.kind) {
            case 0:
                sendEvent();
                return;
            default:
                sendConditionalProperty();
                return;
        }
    }

    /**
     * Kind 0 path; it differs from sendConditionalProperty only in the cast and the warning text.
     */
    private final void sendEvent() {
        BaseParcelable data = null;
        RemoteService remoteService = this.service.remoteService;
        if (remoteService == null) {
            this.service.getLogger().warning.log("Discarding data. Failed to send event to service");
            return;
        }
        Preconditions.checkNotNull(this.connection);
        if (!this.flag) {
            data = (Event) this.event;
        }
        this.service.sendEvent(remoteService, data, this.connection);
        this.service.flush();
    }
}
