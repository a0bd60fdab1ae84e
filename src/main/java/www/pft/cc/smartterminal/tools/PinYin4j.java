package www.pft.cc.smartterminal.tools;

import org.nlpcn.commons.lang.pinyin.Pinyin;

import java.util.List;

/**
 * Pinyin of Chinese text, for searching names by pinyin.
 */
public class PinYin4j {
    /**
     * The text in pinyin for search: the full pinyin of every character, then "," and the
     * initials ("东湖公园" gives "donghugongyuan,dhgy"). Letters and digits stay as they are, in
     * lower case; other characters are dropped.
     */
    public String getPinyinList(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        List<String> pinyins = Pinyin.pinyin(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String py = pinyins != null && i < pinyins.size() ? pinyins.get(i) : null;
            if (py != null && py.length() > 0 && c > 0x7F) {
                full.append(py.toLowerCase());
                initials.append(Character.toLowerCase(py.charAt(0)));
            } else if (Character.isLetterOrDigit(c) && c <= 0x7F) {
                full.append(Character.toLowerCase(c));
                initials.append(Character.toLowerCase(c));
            }
        }
        return full + "," + initials;
    }
}
