package com.brabevel.timetable.TimesBean.bean;

/**
 * One syllable in the pinyin grid: the pinyin, an example character and its 1-based number.
 */
public class PinYinVoice {
    private String title;
    private String word;
    private int num;

    public PinYinVoice(String title, String word, int num) {
        this.title = title;
        this.word = word;
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public String getWord() {
        return word;
    }

    public int getNum() {
        return num;
    }
}
