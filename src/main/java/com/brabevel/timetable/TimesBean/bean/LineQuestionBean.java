/*
 * Holds a titled question with a description and two image references, one for the question and
 * one for the answer. The fields are public and also have getters and setters, so a direct field
 * write and a setter call change the same value. Neither path checks its input.
 */
package com.brabevel.timetable.TimesBean.bean;

/**
 * Callers may bypass the setters entirely, because every field can be read or assigned directly.
 */
public class LineQuestionBean {
    public String title;        //标题
    public String detail;       //描述
    public String imgQuestion;  //问题图片
    public String imgAnswer;    //答案图片

    public LineQuestionBean(String title, String detail, String imgQuestion, String imgAnswer) {
        this.title = title;
        this.detail = detail;
        this.imgQuestion = imgQuestion;
        this.imgAnswer = imgAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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
}
