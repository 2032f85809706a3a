// Stand-in for the Lucene port inside the NetEase NIM SDK (not served; its minified name): the index's analyzer, one
// lower-cased token per character (spaces dropped), so a query phrase of characters finds any text that holds it.
package org.apache.lucene.analysis.a;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;

import java.io.IOException;

public class a extends Analyzer {
    @Override
    protected TokenStreamComponents createComponents(String fieldName) {
        return new TokenStreamComponents(new CharTokenizer());
    }

    static final class CharTokenizer extends Tokenizer {
        private final CharTermAttribute term = addAttribute(CharTermAttribute.class);
        private final OffsetAttribute offset = addAttribute(OffsetAttribute.class);
        private int pos;

        @Override
        public boolean incrementToken() throws IOException {
            clearAttributes();
            int c;
            while ((c = input.read()) != -1) {
                pos++;
                if (Character.isWhitespace(c)) continue;
                term.append((char) Character.toLowerCase(c));
                offset.setOffset(correctOffset(pos - 1), correctOffset(pos));
                return true;
            }
            return false;
        }

        @Override
        public void end() throws IOException {
            super.end();
            offset.setOffset(correctOffset(pos), correctOffset(pos));
        }

        @Override
        public void reset() throws IOException {
            super.reset();
            pos = 0;
        }
    }
}
