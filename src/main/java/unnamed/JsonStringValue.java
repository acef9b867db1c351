package unnamed;

public final class JsonStringValue extends Value
{
    /**
     * Decoded text returned by format and compared by matches.
     */
    public String value2;
    /**
     * Empty until computed; describe then caches the escaped form here.
     */
    public String quotedValue;
    
    @Override
    public final boolean matches(final Value value) {
        // Two values match only when both the value tag and the formatted text are equal.
        return value.value == this.value && value.format().compareTo(this.value2) == 0;
    }
    
    @Override
    public final String describe() {
        // When quotedValue is still empty, it is built by escaping value2 and wrapping it in
        // double quotes, and later calls reuse it.
        if (this.quotedValue.compareTo("") == 0) {
            this.quotedValue = "\"" + StringEscaper.escape(this.value2) + "\"";
        }
        return this.quotedValue;
    }
    
    @Override
    public final String format() {
        return this.value2;
    }
    
    /**
     * Sets the tag to 5. With b true, s is stored as-is and quotedValue is left alone. With b
     * false, escapes in s are decoded into value2, and quotedValue becomes the raw s wrapped in
     * quotes.
     */
    public final void setUnescaped(final String s, final boolean b) {
        this.value = 5;
        if (!b) {
            final int index = s.indexOf("\\", 0);
            Object value2;
            // Text without any backslash is used unchanged, with no builder.
            if (index == -1) {
                value2 = s;
            }
            else {
                final StringBuilderHelper sb = new StringBuilderHelper(7, (byte)0);
                sb.ensureCapacity(s.length());
                int i = 0;
                int index2 = index;
                while (index2 != -1) {
                    // Copies the text between the previous escape and this backslash, then
                    // interprets the character after it. An escape letter outside the handled set
                    // adds nothing, and both characters are skipped.
                    sb.append(ReflectUtil.substring(s, i, index2));
                    final char char1 = s.charAt(index2 + 1);
                    if (char1 == 'n') {
                        sb.append("\n");
                    }
                    else if (char1 == '\"') {
                        sb.append("\"");
                    }
                    else if (char1 == 't') {
                        sb.append("\t");
                    }
                    else if (char1 == '\\') {
                        sb.append("\\");
                    }
                    else if (char1 == '/') {
                        sb.append("/");
                    }
                    else if (char1 == 'r') {
                        sb.append("\r");
                    }
                    else if (char1 == 'f') {
                        sb.append(String.valueOf('\f'));
                    }
                    else if (char1 == 'b') {
                        sb.append(String.valueOf('\b'));
                    }
                    else if (char1 == 'u') {
                        final String hex = ReflectUtil.substring(s, index2 + 2, index2 + 6);
                        int n = 0;
                        // four hex digits; any other character counts as 0
                        for (int k = 0; k < 4; ++k) {
                            final int shifted = n << 4;
                            int digit = hex.charAt(k);
                            // Character codes 48 to 57 are '0' to '9', 65 to 70 are 'A' to 'F',
                            // and 97 to 102 are 'a' to 'f'; subtracting 48, 55 or 87 maps them to
                            // 0 to 15.
                            if (digit >= 48 && digit <= 57) {
                                digit -= 48;
                            }
                            else if (digit >= 65 && digit <= 70) {
                                digit -= 55;
                            }
                            else if (digit >= 97 && digit <= 102) {
                                digit -= 87;
                            }
                            else {
                                digit = 0;
                            }
                            n = shifted + digit;
                        }
                        // Moves past the four hex digits, so the skip below covers all six
                        // characters of the escape.
                        index2 += 4;
                        sb.append(String.valueOf((char)n));
                    }
                    // Resumes just past the two-character escape and looks for the next backslash
                    // from there.
                    i = index2 + 2;
                    index2 = s.indexOf("\\", i);
                }
                // Appends any text left after the last escape.
                if (i < s.length()) {
                    sb.append(ReflectUtil.substring(s, i, s.length()));
                }
                value2 = sb.build();
            }
            this.value2 = (String)value2;
            // Built from the raw input s, not the decoded text, so escapes in the input appear in
            // quotedValue exactly as given.
            this.quotedValue = IntHasher.concat("\"", s, "\"");
            return;
        }
        this.value2 = s;
    }
    
    public JsonStringValue() {
        this.value2 = "";
        this.quotedValue = "";
    }
}
