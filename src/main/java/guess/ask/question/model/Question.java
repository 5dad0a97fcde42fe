/*
 * getData has Gson parse the whole asset into an array on every call, then copies the array into
 * an ArrayList.
 */
package guess.ask.question.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.MiscUtils;

import com.google.gson.Gson;

/**
 * A quiz question as question.json in assets holds it. An empty An4 gives a three-option
 * question; a non-empty img shows a picture with it.
 */
public class Question {
    /**
     * The field names must match the JSON keys exactly, capitals included, because Gson maps keys
     * to fields by name.
     */
    public int ID;
    public String AnswerTrue;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    public String img;

    /**
     * A new list on each call, so the caller may shuffle it.
     */
    public static List<Question> getData() {
        Question[] questions = new Gson().fromJson(MiscUtils.readAssetText("question.json"), Question[].class);
        return new ArrayList<>(Arrays.asList(questions));
    }
}
