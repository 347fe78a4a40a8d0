/*
 * Scans a trimmed string with a single cursor, pos, which the read, consume and skip methods move
 * forward as they succeed. A failed read returns null, false or NaN and leaves pos where it was,
 * apart from any separator already skipped. Numbers are parsed by a CategoryDao, whose end
 * position is copied back into pos. The *Arg helpers take the previous argument's result, so a
 * chain of reads stops at the first failure without moving pos further.
 */
package com.obtetro.coloringbynumber.svg;

import java.util.Locale;

/**
 * Handles parsing of an SVG document's path data string
 */
public class PathStringParser {

    /**
     * pos ranges from 0 to length; pos == length means all input is consumed.
     */
    int pos = 0;
    int length = 0;
    String text;
    /**
     * A NaN result from parseNumber is treated as "no number here".
     */
    private CategoryDao numberParser = new CategoryDao();

    PathStringParser(String pathString) {
        text = pathString.trim();
        length = text.length();
    }

    int nextChar() {
        // The method advances first and then returns the character at the new position, or -1 past
        // the end. With "ab" and pos 0, it sets pos to 1 and returns 'b'; the next call sets pos
        // to 2 and returns -1; later calls keep pos at 2.
        if (pos == length) {
            return -1;
        }

        pos += 1;
        return pos < length ? text.charAt(pos) : -1;
    }

    String peekToken() {
        int p0 = pos;

        while (!isAtEnd() && !isWhitespace(text.charAt(pos))) {
            pos += 1;
        }

        String result = text.substring(p0, pos);
        // Restoring pos makes this a lookahead that consumes nothing.
        pos = p0;
        return result;
    }

    Boolean readFlagArg(Object lastArg) {
        // A null previous flag means an earlier read failed, so this one is skipped and also
        // fails.
        if (lastArg == null) {
            return null;
        }
        skipSeparator();
        return readFlag();
    }

    float readNumberArg(float lastArg) {
        if (Float.isNaN(lastArg)) {
            return Float.NaN;
        }
        skipSeparator();
        return readNumber();
    }

    float readNumberAfterFlag(Boolean lastArg) {
        if (lastArg == null) {
            return Float.NaN;
        }
        skipSeparator();
        return readNumber();
    }

    boolean consumeChar(char ch) {
        boolean result = pos < length ? text.charAt(pos) == ch : false;
        if (result) {
            pos++;
        }
        return result;
    }

    boolean consumeString(String str) {
        int len = str.length();
        // The bounds check keeps substring from going past the end when fewer than len characters
        // remain.
        boolean result = pos <= length - len ? text.substring(pos, pos + len).equals(str) : false;
        if (result) {
            pos += len;
        }
        return result;
    }

    boolean isAtEnd() {
        return pos == length;
    }

    boolean peekIsLetter() {
        if (pos == length) {
            return false;
        }
        char ch = text.charAt(pos);
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z');
    }

    boolean isNewline(int ch) {
        return ch == '\n' || ch == '\r';
    }

    boolean isWhitespace(int ch) {
        return ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t';
    }

    Integer readCharCode() {
        if (pos == length) {
            return null;
        }
        return (int) text.charAt(pos++);
    }

    /**
     * Read a boolean flag ('0' or '1')
     */
    Boolean readFlag() {

        int ch;

        // End?
        if (pos == length) {
            return null;
        }

        ch = text.charAt(pos);
        // Only '0' or '1' is accepted. On any other character the method returns null without
        // advancing.
        if (ch != '0' && ch != '1') {
            return null;
        }

        pos += 1;

        return ch == '1';

    }

    /**
     * Read a number
     */
    float readNumber() {
        float result = numberParser.parseNumber(text, pos, length);
        if (!Float.isNaN(result)) {
            pos = numberParser.getEndPos();
        }
        return result;
    }

    String readCommandName() {
        if (isAtEnd()) {
            return null;
        }
        int start = pos;
        int ch = text.charAt(pos);
        // The loop accepts a run of letters, then optional whitespace, then '('. For "rgb (1" it
        // returns "rgb" with pos just after '('. If no '(' follows, pos goes back to start.
        while (((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'))) {
            ch = nextChar();
        }
        int end = pos;
        while (isWhitespace(ch)) {
            ch = nextChar();
        }
        if (ch == '(') {
            pos++;
            return text.substring(start, end);
        }
        pos = start;
        return null;
    }

    String readQuotedString() {
        if (isAtEnd()) {
            return null;
        }
        int start = pos;
        char terminator = text.charAt(start);
        if (terminator != '\'' && terminator != '"') {
            return null;
        }
        int ch = nextChar();

        // The loop scans to the matching quote of the same kind. For "'abc'x" it returns abc with
        // pos on x. An unterminated string resets pos and yields null.
        while (ch != -1 && ch != terminator) {
            ch = nextChar();
        }
        if (ch == -1) {
            pos = start;
            return null;
        }
        int end = pos++;
        return text.substring(start + 1, end);
    }

    String readUntilSpace() {
        return readUntilChar(' ', false);
    }

    String readUntil(char terminator) {
        return readUntilChar(terminator, false);
    }

    String readUntilChar(char terminator, boolean canBeWhitespace) {
        if (isAtEnd()) {
            return null;
        }
        char ch = text.charAt(pos);
        // This parses as (!canBeWhitespace && whitespace) || terminator, so the method fails at
        // once on a leading terminator, and on leading whitespace unless whitespace is allowed.
        if (!canBeWhitespace && isWhitespace(ch) || ch == terminator) {
            return null;
        }
        int start = pos;
        int next = nextChar();
        while (next != -1 && next != terminator && (canBeWhitespace || !isWhitespace(next))) {
            next = nextChar();
        }
        // The stopping terminator or whitespace is not consumed.
        return text.substring(start, pos);
    }

    String readUntilCharAllowWhitespace(char terminator) {
        return readUntilChar(terminator, true);
    }

    Unit readUnit() {
        if (isAtEnd()) {
            return null;
        }
        if (text.charAt(pos) == '%') {
            pos++;
            return Unit.percent;
        }
        int start = pos;
        // At least two characters must remain to form a unit name.
        if (start > length - 2) {
            return null;
        }
        try {
            // Two characters are lowercased and looked up by name. An IllegalArgumentException
            // from valueOf means no such Unit, and pos is left untouched.
            Unit result = Unit.valueOf(text.substring(start, start + 2).toLowerCase(Locale.US));
            pos += 2;
            return result;
        } catch (IllegalArgumentException outOfRange) {
            return null;
        }
    }

    String readIdentifier() {
        if (isAtEnd()) {
            return null;
        }
        int start = pos;
        char ch = text.charAt(start);
        if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z')) {
            int next = nextChar();
            while ((next >= 'A' && next <= 'Z') || (next >= 'a' && next <= 'z')) {
                next = nextChar();
            }
            return text.substring(start, pos);
        }
        pos = start;
        return null;
    }

    float readCommaNumber() {
        // An optional comma and surrounding whitespace are skipped before the number, even if no
        // number follows.
        skipSeparator();
        float result = numberParser.parseNumber(text, pos, length);
        if (!Float.isNaN(result)) {
            pos = numberParser.getEndPos();
        }
        return result;
    }

    String readRest() {
        if (isAtEnd()) {
            return null;
        }
        int start = pos;
        pos = length;
        return text.substring(start);
    }

    boolean skipSeparator() {
        // The method accepts whitespace, at most one comma, then whitespace. For " , 5" it leaves
        // pos on '5' and returns true; with no comma it returns false but whitespace is still
        // skipped.
        skipWhitespace();
        if (pos == length) {
            return false;
        }
        int ch = text.charAt(pos);
        if (ch == ',') {
            pos++;
            skipWhitespace();
            return true;
        }
        return false;
    }

    void skipWhitespace() {
        while (pos < length && isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

}
