/*
 * Maps each appointment tab to the int status that the server filters booking records by, read
 * through getStatus.
 */
package enumerate;

/**
 * Viewing-appointment record tabs: waiting, viewed, invalid (cancelled or expired). status is the
 * state value sent to api/house/bookingList; it follows the record screen's tab order.
 */
public enum HouseRecordType {
    wait(0),
    have(1),
    abate(2);

    private final int status;

    HouseRecordType(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
