package com.solsalor.yunque.entity.transcode.yunquegetqabychapter;

public class SaveQaBean {
}
