/*
 * Holds one numbered puzzle entry as five strings: a number, a title, a question image reference,
 * an answer image reference and a text answer. The constructor sets all five at once, and each can
 * later be replaced through its own setter.
 */
package com.brabevel.timetable.TimesBean.bean;

public class AoshuBean {
    private String num;
    private String title;
    private String imgQuestion;
    private String imgAnswer;
    private String answer;

    /**
     * Stores each argument exactly as given; nothing is checked, so null or empty values reach the
     * getters unchanged.
     */
    public AoshuBean(String num, String title, String imgQuestion, String imgAnswer, String answer) {
        this.num = num;
        this.title = title;
        this.imgQuestion = imgQuestion;
        this.imgAnswer = imgAnswer;
        this.answer = answer;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgQuestion() {
        return imgQuestion;
    }

    public void setImgQuestion(String imgQuestion) {
        this.imgQuestion = imgQuestion;
    }

    public String getImgAnswer() {
        return imgAnswer;
    }

    public void setImgAnswer(String imgAnswer) {
        this.imgAnswer = imgAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
