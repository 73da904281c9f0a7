/*
 * Holds a date pattern with its delimiter character and derives the same pattern with that
 * delimiter stripped by StringOps.replace, so "dd.MM.yyyy" with '.' gives "ddMMyyyy" when every
 * match is removed.
 */
package app.async.jobs;

public final class DateInputFormat {

    public final String patternWithDelimiters;
    public final char delimiter;
    public final String patternWithoutDelimiters;

    public DateInputFormat(String str, char c) {
        this.patternWithDelimiters = str;
        this.delimiter = c;
        this.patternWithoutDelimiters = strings.StringOps.replace(str, String.valueOf(c), "");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateInputFormat)) {
            return false;
        }
        DateInputFormat dateInputFormat = (DateInputFormat) obj;
        // The stripped pattern is left out because it is derived from the two compared fields.
        return this.patternWithDelimiters.equals(dateInputFormat.patternWithDelimiters) && this.delimiter == dateInputFormat.delimiter;
    }

    public final int hashCode() {
        // Multiplies the pattern hash by 31 and adds the delimiter hash, so it covers the same
        // fields that equals compares.
        return Character.hashCode(this.delimiter) + (this.patternWithDelimiters.hashCode() * 31);
    }

    public final String toString() {
        return "DateInputFormat(patternWithDelimiters=" + this.patternWithDelimiters + ", delimiter=" + this.delimiter + ")";
    }
}
