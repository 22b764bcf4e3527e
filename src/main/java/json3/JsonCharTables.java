/*
 * Builds two static character tables. ESCAPE_2_CHAR maps a JSON escape letter to the character it
 * stands for, for example 'n' to 0x0A. CHAR_TO_TOKEN gives structural and whitespace characters a
 * small code, for example '{' to 6.
 */
package json3;

public final class JsonCharTables {

    public final static JsonCharTables INSTANCE = new JsonCharTables();


    /**
     * Its length is 'u', which is 117, so every escape letter below 'u' has a slot.
     */
    public final static char[] ESCAPE_2_CHAR = new char['u'];
    /**
     * Its 126 slots cover character codes 0 to 125, which includes '}' at 125, the highest
     * character assigned.
     */
    public final static byte[] CHAR_TO_TOKEN = new byte[126];

    /**
     * 'u' is skipped because its index, 117, would be one past the end of ESCAPE_2_CHAR.
     */
    public static void mapEscape(char from, int to){
        switch (from) {
            case 'u':
                break;
            default:
                ESCAPE_2_CHAR[from] = (char)to;
        }
    }

    static {

        for (int i = 0; i < 0x20; i++) {
            mapEscape('u', i);
        }

        mapEscape('b', 0x8);
        mapEscape('t', 0x9);
        mapEscape('n', 0xA);
        mapEscape('f', 0xC);
        mapEscape('r', 0xD);
        mapEscape('/', '/');
        mapEscape('"', '"');
        mapEscape('\\', '\\');

        // Every code from 0 to 0x20 first gets 0x7F. The lines after this loop then overwrite tab,
        // newline, carriage return and space with 3.
        for (int i = 0; i < 0x21; i++) {
            CHAR_TO_TOKEN[i] = 0x7F;
        }
        CHAR_TO_TOKEN['\t'] = 0x3;
        CHAR_TO_TOKEN['\n'] = 0x3;
        CHAR_TO_TOKEN['\r'] = 0x3;
        CHAR_TO_TOKEN[' '] = 0x3;
        CHAR_TO_TOKEN[','] = 0x4;
        CHAR_TO_TOKEN[':'] = 0x5;
        CHAR_TO_TOKEN['{'] = 0x6;
        CHAR_TO_TOKEN['}'] = 0x7;
        CHAR_TO_TOKEN['['] = 0x8;
        CHAR_TO_TOKEN[']'] = 0x9;
        CHAR_TO_TOKEN['"'] = 0x1;
        CHAR_TO_TOKEN['\\'] = 0x2;
    }
}
