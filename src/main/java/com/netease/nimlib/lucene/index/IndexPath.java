/*
 * Builds the index directory as storage root, then the current account, then lucene/index, and
 * logs it on every call; each call reads the account afresh.
 */
package com.netease.nimlib.lucene.index;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.StorageConfig;
import com.netease.nimlib.log.core.impl.Logger2;

public final class IndexPath {

    public static String getIndexPath() {
        String indexPath = StorageConfig.rootDir + "/" + AccountHolder.getAccount() + "/lucene/index";
        Logger2.info("LuceneIndex", "lucene index path=" + indexPath);
        return indexPath;
    }
}
