// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): base of a service implementation; an async call's answer goes into its transaction.
package com.netease.nimlib.service;

public class ServiceBase {
    private final Transaction transaction = new Transaction();

    protected Transaction currentTransaction() { return transaction; }

    public static final class Transaction {
        private Object result;

        public Transaction setResult(Object result) {
            this.result = result;
            return this;
        }

        public void reply() {
        }
    }
}
