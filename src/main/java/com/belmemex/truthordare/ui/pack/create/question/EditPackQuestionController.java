/*
 * Renders a fixed title and subtitle, then one editable row for each question, numbered from one.
 * Setting the questions or the hint stores the new value and requests a rebuild, and buildModels
 * reads both fields when it runs. Each row receives two lambdas built from the controller and that
 * row's question, along with its numbered hint and current text.
 */
package com.belmemex.truthordare.ui.pack.create.question;

import android.text.Spanned;

import callbacks.CapturingLambda;

import com.airbnb.epoxy.EpoxyController;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.pack.create.PackQuestion;
import com.belmemex.truthordare.util.ui.model.SubtitleModel;
import com.belmemex.truthordare.util.ui.model.TitleModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import actions.CapturingZeroArgLambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
/**
 * Builds the title, the subtitle and one editable field per question of a pack.
 */
public final class EditPackQuestionController extends EpoxyController {

    private final String title;
    private final Spanned subtitle;

    public final Function2 onTextChanged;
    public final Function1 onDeleteForeverClicked;

    /**
     * Starts empty, so before setHint runs each row is labelled with just its number, such as "1.
     * ".
     */
    private CharSequence hint;

    /**
     * Starts as an empty list, so the first build shows only the title and subtitle.
     */
    private List<PackQuestion> questions;

    public EditPackQuestionController(String title, Spanned subtitle, Function2 onTextChanged, Function1 onDeleteForeverClicked) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        Intrinsics.checkNotNullParameter(onDeleteForeverClicked, "onDeleteForeverClicked");
        this.title = title;
        this.subtitle = subtitle;
        this.onTextChanged = onTextChanged;
        this.onDeleteForeverClicked = onDeleteForeverClicked;
        this.hint = "";
        this.questions = EmptyList.INSTANCE;
    }

    @Override
    public void buildModels() {
        // Fixed ids keep the title and subtitle stable across rebuilds when Epoxy compares models.
        new TitleModel(this.title).id("Title").addTo(this);
        new SubtitleModel(this.subtitle, Integer.valueOf(R.dimen.create_pack_subtitle_bottom_margin)).id("Subtitle").addTo(this);
        Iterator<PackQuestion> iterator = this.questions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after it wraps past Integer.MAX_VALUE; throwIndexOverflow
            // throws, so the throw null is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PackQuestion question = (PackQuestion) item;
            // With the hint "Question", the third question (index 2, nextIndex 3) is labelled "3.
            // Question"; the id joins the question id with its position.
            new EditPackQuestionModel(
                    new CapturingLambda(this, 6, question),
                    new CapturingZeroArgLambda(this, 8, question),
                    nextIndex + ". " + this.hint,
                    question.getQuestion()
            ).id(question.getId() + index).addTo(this);
            index = nextIndex;
        }
    }

    public final CharSequence getHint() {
        return this.hint;
    }

    public final List<PackQuestion> getQuestions() {
        return this.questions;
    }

    public final void setHint(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.hint = value;
        requestModelBuild();
    }

    /**
     * Replaces the whole list and schedules a rebuild; callers must pass a new list value for the
     * change to show.
     */
    public final void setQuestions(List<PackQuestion> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.questions = value;
        requestModelBuild();
    }
}
