package com.sendbird.android;

import androidx.annotation.NonNull;
import com.google.gson.JsonObject;

/**
 * Immutable value type: both fields are final and set once. Instances with equal name and volume
 * compare equal and share a hash code.
 */
@SuppressWarnings("unused")
public final class AppleCriticalAlertOptions {

    public static final double DEFAULT_VOLUME = 1.0;

    public final String name;
    public final double volume;

    /**
     * Instantiates a new {@code AppleCriticalAlertOptions} instance.
     */
    public AppleCriticalAlertOptions() {
        // The name falls back to "default" whenever only the volume is given, or nothing at all.
        this("default", DEFAULT_VOLUME);
    }

    /**
     * Instantiates a new {@code AppleCriticalAlertOptions} instance.
     *
     * @param volume The volume of the critical alert.
     */
    public AppleCriticalAlertOptions(final double volume) {
        this("default", volume);
    }

    /**
     * Instantiates a new {@code AppleCriticalAlertOptions} instance.
     *
     * @param name The name of the critical alert.
     */
    public AppleCriticalAlertOptions(@NonNull final String name) {
        this(name, DEFAULT_VOLUME);
    }

    /**
     * Instantiates a new {@code AppleCriticalAlertOptions} instance.
     *
     * @param name The name of the critical alert.
     * @param volume The volume of the critical alert.
     */
    public AppleCriticalAlertOptions(@NonNull final String name, final double volume) {
        this.name = name;
        this.volume = volume;
    }

    /**
     * Checks whether one {@code AppleCriticalAlertOptions} instance is equal to another.
     *
     * @param obj An object to compare with {@code this} instance.
     * @return {@code true} if two instances have the same {@code volume} as well as the same {@code name}
     *         otherwise {@code false}.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // An instanceof check also returns false for a null argument.
        if (!(obj instanceof AppleCriticalAlertOptions)) {
            return false;
        }

        AppleCriticalAlertOptions other = (AppleCriticalAlertOptions) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equals
        // stays consistent with hashCode.
        return Double.compare(other.getVolume(), this.getVolume()) == 0 && this.getName().equals(other.getName());
    }

    /**
     * Gets the name of the critical alert sound.
     *
     * @return The name of the critical alert sound.
     */
    @NonNull public String getName() {
        return name;
    }

    /**
     * Gets the volume for the critical alert's sound.
     *
     * @return The volume of the sound.
     */
    public double getVolume() {
        return volume;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return An {@code int} value representing the hash code(generated using name and volume) of the instance.
     */
    @Override
    public int hashCode() {
        return HashUtils.generateHashCode(getName(), getVolume());
    }

    @NonNull
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("volume", volume);

        return json;
    }

    @Override
    @NonNull public String toString() {
        return "AppleCriticalAlertOptions{" +
                "name='" + name + '\'' +
                ", volume=" + volume +
                '}';
    }
}
