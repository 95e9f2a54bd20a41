/*
 * Wraps one string and gives it value equality: two instances are equal, and hash alike, exactly
 * when their strings are equal.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StringHeaderFactory)) {
            return false;
        }
        StringHeaderFactory value = (StringHeaderFactory) obj;
        // A null value makes equals and hashCode throw NullPointerException.
        return this.value.equals(value.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return new StringBuilder("StringHeaderFactory{value='").append(this.value).append("'}").toString();
    }
}
