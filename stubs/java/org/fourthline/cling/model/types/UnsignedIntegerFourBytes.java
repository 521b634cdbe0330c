// Stand-in for the Cling UPnP/DLNA library (not served by any registry), written from the app's calls:
// an unsigned 32-bit UPnP value, such as an AVTransport instance id.
package org.fourthline.cling.model.types;

public class UnsignedIntegerFourBytes {
    private final long value;

    public UnsignedIntegerFourBytes(String value) {
        this(Long.parseLong(value.trim()));
    }

    public UnsignedIntegerFourBytes(long value) {
        if (value < 0 || value > 0xFFFFFFFFL) {
            throw new NumberFormatException("not an unsigned 32-bit value: " + value);
        }
        this.value = value;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
