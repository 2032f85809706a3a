// Stand-in for the Lucene port inside the NetEase NIM SDK (not served; its minified name): the query parse exception.
package org.apache.lucene.a.a;

public class a extends Exception {
}
