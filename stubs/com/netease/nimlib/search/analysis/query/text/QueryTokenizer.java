// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): splits a search text at spaces into lower-cased words, each flagged to be found as a phrase of its characters.
package com.netease.nimlib.search.analysis.query.text;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class QueryTokenizer {
    public static List<Pair<String, Boolean>> tokenize(String text) {
        List<Pair<String, Boolean>> tokens = new ArrayList<>();
        for (String word : text.toLowerCase().split("\\s+")) {
            if (!word.isEmpty()) tokens.add(new Pair<>(word, true));
        }
        return tokens;
    }
}
