package com.solsalor.bean.share;

import java.io.Serializable;

/**
 * Data of a poster to share.
 */
public class PosterShareModel implements Serializable {
}
