package com.brabevel.yyosssdklibrary.SDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's cloud-storage client (com.brabevel.yyosssdklibrary). No storage server
 * is reachable from here, so every search answers at once that it failed, with an empty list.
 */
public class YYOSSSDK {

    public enum FileEnum {
        File
    }

    public interface OnOssSearchListener {
        void result(boolean isSuccess, String msg, List<FileBean> array);
    }

    public static class FileBean {

        private final String fileName;
        private final String url;

        public FileBean(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }
    }

    private static final YYOSSSDK instance = new YYOSSSDK();

    public static YYOSSSDK getInstance() {
        return instance;
    }

    public void searchList(FileEnum fileEnum, String path, OnOssSearchListener listener) {
        listener.result(false, "no storage server is reachable", new ArrayList<FileBean>());
    }
}
