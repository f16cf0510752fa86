/*
 * Keeps one exam paper's question list in a single shared instance, and derives from it
 * answer-card groups, wrong-question lists, scores, counts and the submission JSON. A caller
 * stores the paper with setPaperQuestionListBean. Every later query reads getQuestions() again
 * from that same object, so results follow any in-place edits to the cached beans, and
 * releaseResource drops the paper. The question type decides how each entry is read: types below 5
 * compare one whole answer, the case types 16, 17 and 20 are judged or expanded through their
 * sub-item list, and type 5 gets its own rules. getErrorSubjectList, setSpendTime and
 * setCollectionId write back into the cached beans, so the index values they leave depend on which
 * of them ran last.
 */
package com.zalronix.kaoyantkt.datacache;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ZYSubjectCacheManager {
    /**
     * The one cached paper. It is null before setPaperQuestionListBean and after releaseResource.
     * The public queries test it first and then return null, 0 or an empty array.
     */
    private ZYPaperQuestionListBean mPaperQuestionListBean;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private ZYSubjectCacheManager() {

    }

    /**
     * Creates the instance lazily with a double check. The outer null test avoids taking the class
     * lock once the instance exists. The inner test, made under the lock, stops two threads that
     * both saw null from each building an instance.
     */
    public static ZYSubjectCacheManager getInstance() {
        if (sInstance == null) {
            synchronized (ZYSubjectCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new ZYSubjectCacheManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Static holder for the lazily created instance. Nothing here resets it, so releaseResource
     * clears only the paper and never the singleton.
     */
    private static ZYSubjectCacheManager sInstance;

    /**
     * Keeps the caller's bean by reference with no copy. Methods here that change question fields
     * therefore change the caller's objects as well.
     */
    public void setPaperQuestionListBean(ZYPaperQuestionListBean paperQuestionListBean) {
        mPaperQuestionListBean = paperQuestionListBean;
    }

    public ZYPaperQuestionListBean getPaperQuestionListBean() {
        return mPaperQuestionListBean;
    }

    /**
     * Builds answer-card groups: one DatikaBean for each distinct type name, in the order each
     * name first appears, each holding its entries. It returns null when there is no paper or the
     * question list is null or empty. Otherwise it returns a new list, which can be empty. With
     * viewError it first collects the wrong entries and then groups them. Without viewError it
     * groups every entry, expanding case questions into one entry per sub-item.
     */
    public List<DatikaBean> getDatikaList(boolean viewError) {
        if (mPaperQuestionListBean == null) {
            return null;
        } else {
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions == null || questions.size() <= 0) {
                return null;
            } else {
                ArrayList<DatikaBean> datikaListBeen = new ArrayList<>();
                // Error pass. Wrong entries go into a flat list first, and a second loop then
                // sorts that list into groups by name.
                if (viewError) {
                    List<QuestionsBean> errorQuestionsList = new ArrayList<QuestionsBean>();
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean questionsBean = questions.get(i);
                        // The type string is parsed as an int. An empty or non-numeric type makes
                        // Integer.parseInt throw NumberFormatException, which leaves this method.
                        int sbjType = Integer.parseInt(questionsBean.getSbjType());
                        //非案例题
                        if (sbjType < 5) {
                            String answer = questionsBean.getAnswer();
                            String userAnswer = questionsBean.getLastAnswer();
                            // A blank user answer is skipped, not treated as wrong. Only an
                            // answered question whose text differs is added. Example: answer "A"
                            // with lastAnswer "B" is added; lastAnswer "" is not.
                            if (!TextUtils.isEmpty(userAnswer)) {
                                if (!userAnswer.equals(answer)) {
                                    errorQuestionsList.add(questionsBean);
                                }
                            }
                        } else {
                            //案例题
                            if (sbjType == 16 || sbjType == 17 ||
                                    sbjType == 20
                                    ) {
                                // For a case type, each wrong sub-item becomes its own entry. It
                                // takes the sub-item's answer, id and indexes, and the parent's
                                // type, name, choices and explanations. A case question with three
                                // sub-items, two of them wrong, adds two entries.
                                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                        questionsBean.getSbjSubContentList();
                                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                                        // A new bean is made for every sub-item, but it is filled
                                        // and added only when that sub-item is wrong.
                                        QuestionsBean mQuestionsBean = new QuestionsBean();
                                        String answer = sbjSubContentListBean.getAnswer();
                                        String userAnswer = sbjSubContentListBean.getLastAnswer();
                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            if (!userAnswer.equals(answer)) {
                                                mQuestionsBean.setAnswer(sbjSubContentListBean.getAnswer());
                                                mQuestionsBean.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                                                mQuestionsBean.setSbjId(sbjSubContentListBean.getSbjId());
                                                mQuestionsBean.setSbjType(sbjType + "");
                                                mQuestionsBean.setIndex(sbjSubContentListBean.getIndex());
                                                mQuestionsBean.setBigIndex(sbjSubContentListBean.getBigIndex());
                                                // anliIndex holds the sub-item's 0-based position j
                                                // inside its parent question.
                                                mQuestionsBean.setAnliIndex(j);
                                                mQuestionsBean.setSbjTypeName(questionsBean.getSbjTypeName());
                                                mQuestionsBean.setQuanZhanZuoDa(sbjSubContentListBean.getQuanZhanZuoDa());
                                                mQuestionsBean.setSbjChoice(questionsBean.getSbjChoice());
                                                mQuestionsBean.setExplainList(questionsBean.getExplainList());
                                                errorQuestionsList.add(mQuestionsBean);
                                            }
                                        }
                                    }
                                }
                            } else if (sbjType == 5) {
                                // Type 5 uses the reverse test from the other types. It is added
                                // here only when the user answer is empty.
                                String userAnswer = questionsBean.getLastAnswer();
                                if (TextUtils.isEmpty(userAnswer)) {
                                    errorQuestionsList.add(questionsBean);
                                }
                            }
                        }
                    }

                    //将错题list转换为DatiKaBean
                    for (int i = 0; i<errorQuestionsList.size(); i++) {

                        // Grouping pass over the wrong entries. Every entry, single or
                        // synthesized, carries a type string and type name, so both kinds are
                        // grouped the same way.
                        QuestionsBean questionsBean = errorQuestionsList.get(i);
                        int sbjType = Integer.parseInt(questionsBean.getSbjType());
                        String sbjTypeN = questionsBean.getSbjTypeName();
                        if (TextUtils.isEmpty(sbjTypeN)) {
                            // Entries with no type name all fall back to one fixed label, so every
                            // unnamed entry lands in the same group.
                            sbjTypeN = "未知题型";
                        }
                        //返回-1，表示数据集合为空或没有找到指定 类型 题型数据
                        int typeIndex = getTypeIndex(datikaListBeen, sbjTypeN);
                        // A new group takes the numeric type of the first entry that creates it. A
                        // later entry with the same name but a different type joins that group,
                        // and the first type is kept.
                        if (typeIndex < 0) {
                            ArrayList<QuestionsBean> questionsBeans = new ArrayList<QuestionsBean>();
                            String sbjTypeName = questionsBean.getSbjTypeName();
                            if (TextUtils.isEmpty(sbjTypeName)) {
                                sbjTypeName = "未知题型";
                            }
                            DatikaBean datikaBean = new DatikaBean(sbjTypeName,
                                    sbjType, questionsBeans);
                            datikaListBeen.add(datikaBean);
                        }

                        // The lookup is repeated after a possible append, so the index is valid
                        // here: the group was either found before or was just added at the end.
                        // Example: groups [X] and a new name Y; Y is appended at 1 and the second
                        // lookup returns 1.
                        typeIndex = getTypeIndex(datikaListBeen, sbjTypeN);
                        DatikaBean datikaBean = datikaListBeen.get(typeIndex);
                        List<QuestionsBean> questionList = datikaBean.getQuestionList();
                        questionList.add(questionsBean);
                    }

                } else {
                    //生成datilist
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean questionsBean = questions.get(i);
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();

                        int sbjType = Integer.parseInt(questionsBean.getSbjType());
                        String sbjTypeN = questionsBean.getSbjTypeName();
                        if (TextUtils.isEmpty(sbjTypeN)) {
                            sbjTypeN = "未知题型";
                        }
                        // Looked up once before the branches. The single and type 5 branches use
                        // this value. The case branch looks up again for each sub-item, because an
                        // earlier sub-item may have created the group.
                        int typeIndex = getTypeIndex(datikaListBeen, sbjTypeN);
                        // Only a question below type 5 whose sub-item list is null joins directly.
                        // A below-5 question with a non-null sub-item list goes to the else
                        // branch, matches none of 16, 17, 20 or 5 there, and adds nothing.
                        if (sbjType < 5 && sbjSubContentList == null) {
                            if (typeIndex < 0) {
                                ArrayList<QuestionsBean> questionsBeans = new ArrayList<QuestionsBean>();
                                String sbjTypeName = questionsBean.getSbjTypeName();
                                if (TextUtils.isEmpty(sbjTypeName)) {
                                    sbjTypeName = "未知题型";
                                }

                                DatikaBean datikaBean = new DatikaBean(sbjTypeName,
                                        sbjType, questionsBeans);
                                datikaListBeen.add(datikaBean);
                                questionsBeans.add(questionsBean);
                            } else {
                                DatikaBean datikaBean = datikaListBeen.get(typeIndex);
                                List<QuestionsBean> questionList = datikaBean.getQuestionList();
                                questionList.add(questionsBean);
                            }

                        } else {
                            //案例题
                            if (sbjType == 16 || sbjType == 17 ||
                                    sbjType == 20) {
                                // Each sub-item of a case question becomes its own entry, so
                                // answer-card cells line up with sub-items one for one. A case
                                // question whose list is null or empty adds nothing.
                                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                                        QuestionsBean mQuestionsBean = new QuestionsBean();
                                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);


                                        mQuestionsBean.setAnswer(sbjSubContentListBean.getAnswer());
                                        mQuestionsBean.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                                        mQuestionsBean.setSbjId(sbjSubContentListBean.getSbjId());
                                        mQuestionsBean.setSbjType(sbjType + "");//题目类型
                                        mQuestionsBean.setIndex(sbjSubContentListBean.getIndex());
                                        mQuestionsBean.setBigIndex(sbjSubContentListBean.getBigIndex());
                                        mQuestionsBean.setAnliIndex(j);//设置质的页的位置，用于刷新UI
                                        mQuestionsBean.setSbjTypeName(questionsBean.getSbjTypeName());

                                        mQuestionsBean.setQuanZhanZuoDa(sbjSubContentListBean.getQuanZhanZuoDa());
                                        //setChoice
                                        mQuestionsBean.setSbjChoice(questionsBean.getSbjChoice());
                                        mQuestionsBean.setExplainList(questionsBean.getExplainList());

                                        // Looked up again for each sub-item. The first sub-item of
                                        // an unseen name creates the group and later ones find it.
                                        // Example: three sub-items of a new name; the first gets
                                        // -1 and appends, and the next two get that group's index.
                                        int ypeIndex = getTypeIndex(datikaListBeen, sbjTypeN);
                                        if (ypeIndex < 0) {
                                            ArrayList<QuestionsBean> questionsBeans = new ArrayList<QuestionsBean>();
                                            String sbjTypeName = mQuestionsBean.getSbjTypeName();
                                            if (TextUtils.isEmpty(sbjTypeName)) {
                                                sbjTypeName = "未知题型";
                                            }
                                            DatikaBean datikaBean = new DatikaBean(sbjTypeName,
                                                    sbjType, questionsBeans);
                                            datikaListBeen.add(datikaBean);
                                            questionsBeans.add(mQuestionsBean);
                                        } else {
                                            DatikaBean datikaBean = datikaListBeen.get(ypeIndex);
                                            List<QuestionsBean> questionList = datikaBean.getQuestionList();
                                            questionList.add(mQuestionsBean);
                                        }
                                    }
                                }

                            } else if (sbjType == 5) {
                                // Type 5 questions are grouped whole, with no sub-item expansion,
                                // using the index found before the branches.
                                if (typeIndex < 0) {
                                    ArrayList<QuestionsBean> questionsBeans = new ArrayList<QuestionsBean>();
                                    String sbjTypeName = questionsBean.getSbjTypeName();
                                    if (TextUtils.isEmpty(sbjTypeName)) {
                                        sbjTypeName = "未知题型";
                                    }
                                    DatikaBean datikaBean = new DatikaBean(sbjTypeName,
                                            sbjType, questionsBeans);
                                    datikaListBeen.add(datikaBean);
                                    questionsBeans.add(questionsBean);
                                } else {
                                    DatikaBean datikaBean = datikaListBeen.get(typeIndex);
                                    List<QuestionsBean> questionList = datikaBean.getQuestionList();
                                    questionList.add(questionsBean);
                                }
                            }
                        }
                    }

                }
                // With viewError and nothing wrong, this is an empty list, not null.
                return datikaListBeen;
            }
        }

    }

    /**
     * 获取答题卡
     */
    public List<QuestionsBean> getTestDatikaList(boolean viewError) {

        // Answer-card data as a flat list with no grouping. With viewError it builds a new list of
        // wrong entries, using the same rules as getDatikaList. Without viewError the result
        // depends on the order of the questions. It returns null when there is no paper or the
        // question list is null or empty.
        if (mPaperQuestionListBean == null) {
            return null;
        } else {
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions == null || questions.size() <= 0) {
                return null;
            } else {
                // Stays null until some branch assigns it. The non-error loop can finish without
                // assigning it.
                List<QuestionsBean> datikaListBeen = null;
                if (viewError) {
                    List<QuestionsBean> errorQuestionsList = new ArrayList<QuestionsBean>();
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean questionsBean = questions.get(i);
                        int sbjType = Integer.parseInt(questionsBean.getSbjType());
                        //非案例题
                        if (sbjType < 5) {
                            String answer = questionsBean.getAnswer();
                            String userAnswer = questionsBean.getLastAnswer();
                            // Same rule as the grouped version: blank answers are skipped and
                            // differing answers are wrong.
                            if (!TextUtils.isEmpty(userAnswer)) {
                                if (!userAnswer.equals(answer)) {
                                    errorQuestionsList.add(questionsBean);
                                }
                            }
                        } else {
                            //案例题
                            if (sbjType == 16 || sbjType == 17 ||
                                    sbjType == 20) {
                                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                        questionsBean.getSbjSubContentList();
                                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                                        // Each sub-item is judged on its own. The entry built for
                                        // a wrong one carries the same fields as in
                                        // getDatikaList's error pass.
                                        String answer = sbjSubContentList.get(j).getAnswer();
                                        String userAnswer = sbjSubContentList.get(j).getLastAnswer();
                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            if (!userAnswer.equals(answer)) {
                                                QuestionsBean mQuestionsBean = new QuestionsBean();
                                                QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);


                                                mQuestionsBean.setAnswer(sbjSubContentListBean.getAnswer());
                                                mQuestionsBean.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                                                mQuestionsBean.setSbjId(sbjSubContentListBean.getSbjId());
                                                mQuestionsBean.setSbjType(sbjType + "");
                                                mQuestionsBean.setIndex(sbjSubContentListBean.getIndex());
                                                mQuestionsBean.setBigIndex(sbjSubContentListBean.getBigIndex());
                                                mQuestionsBean.setAnliIndex(j);//设置质的页的位置，用于刷新UI
                                                mQuestionsBean.setSbjTypeName(questionsBean.getSbjTypeName());
                                                //setChoice
                                                mQuestionsBean.setSbjChoice(questionsBean.getSbjChoice());
                                                mQuestionsBean.setExplainList(questionsBean.getExplainList());
                                                mQuestionsBean.setQuanZhanZuoDa(sbjSubContentListBean.getQuanZhanZuoDa());

                                                errorQuestionsList.add(mQuestionsBean);
                                            }
                                        }
                                    }
                                }
                            } else if (sbjType == 5) {
                                String userAnswer = questionsBean.getLastAnswer();
                                if (TextUtils.isEmpty(userAnswer)) {
                                    // Type 5 counts as an error entry only while it is unanswered,
                                    // as in getDatikaList.
                                    errorQuestionsList.add(questionsBean);
                                }
                            }
                        }
                    }

                    // The error result is a new list, so adding or removing items does not touch
                    // the cached question list. Its single-question entries are still the cached
                    // beans themselves.
                    datikaListBeen = errorQuestionsList;

                } else {
                    //生成datilist
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean questionsBean = questions.get(i);
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();

                        int sbjType = Integer.parseInt(questionsBean.getSbjType());

                        // The first plain question replaces anything built so far with the cached
                        // list and stops. Example: [case with 2 sub-items, single]; after the
                        // first question the list has 2 expanded entries, then the second question
                        // swaps in the original 2-item question list.
                        if (sbjType < 5 && sbjSubContentList == null) {
                            // This is the cache's own list object, so changes the caller makes to
                            // it change the cached paper.
                            datikaListBeen = questions;
                            break;

                        } else {
                            //案例题

                            if (sbjType == 16 || sbjType == 17 ||
                                    sbjType == 20) {
                                // The first case question starts the list and each one adds its
                                // sub-items, until a single or type-5 question ends the loop with
                                // the whole list. If no listed branch is ever reached, the method
                                // returns null.
                                if (datikaListBeen == null) {
                                    // Made only once, so sub-items from several case questions in
                                    // a row collect in one list in question order.
                                    datikaListBeen = new ArrayList<>();
                                }
                                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                                        QuestionsBean mQuestionsBean = new QuestionsBean();
                                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);


                                        mQuestionsBean.setAnswer(sbjSubContentListBean.getAnswer());
                                        mQuestionsBean.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                                        mQuestionsBean.setSbjId(sbjSubContentListBean.getSbjId());
                                        mQuestionsBean.setSbjType(sbjType + "");//题目类型
                                        mQuestionsBean.setIndex(sbjSubContentListBean.getIndex());
                                        mQuestionsBean.setBigIndex(sbjSubContentListBean.getBigIndex());
                                        mQuestionsBean.setAnliIndex(j);//设置质的页的位置，用于刷新UI
                                        mQuestionsBean.setSbjTypeName(questionsBean.getSbjTypeName());

                                        mQuestionsBean.setQuanZhanZuoDa(sbjSubContentListBean.getQuanZhanZuoDa());
                                        //setChoice
                                        mQuestionsBean.setSbjChoice(questionsBean.getSbjChoice());
                                        mQuestionsBean.setExplainList(questionsBean.getExplainList());

                                        // Each sub-item adds one entry, so a case question with n
                                        // sub-items adds n entries.
                                        datikaListBeen.add(mQuestionsBean);
                                    }
                                }

                            } else if (sbjType == 5) {
                                // A type 5 question returns the cached list whole, like a plain
                                // question, and discards any case entries built before it.
                                datikaListBeen = questions;
                                break;
                            }
                        }
                    }

                }
                return datikaListBeen;
            }
        }

    }


    /**
     * Linear search that compares each group's stored name with equals. It returns the first
     * matching position, or -1 when the list is null, empty or has no match. Example: names [A,
     * B]; "B" gives 1 and "C" gives -1. Callers use the -1 to decide when to append a new group.
     */
    private int getTypeIndex(ArrayList<DatikaBean> datikaBeenList, String type) {
        int result = -1;
        if (datikaBeenList == null) {
            return result;
        }
        if (datikaBeenList.size() == 0) {
            return result;
        }
        for (int i = 0; i < datikaBeenList.size(); i++) {
            DatikaBean datikaBean = datikaBeenList.get(i);
            if (datikaBean.getName().equals(type)) {
                return i;
            }
        }
        return result;
    }

    /**
     * Builds the submission payload: one JSON object per question, in question order. Each object
     * holds SbjId, SbjType, UserScore, Answer and YongShiTime and is made by
     * ZYHttpParameters.getKaoShiJson. It returns an empty array, not null, when there is no paper
     * or the list is null or empty.
     */
    public JSONArray getAnswerList() {
        JSONArray jsonArray = new JSONArray();
        if (mPaperQuestionListBean == null) {
            return jsonArray;
        } else {
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions == null || questions.size() <= 0) {
                return jsonArray;
            } else {
                int size = questions.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    String userAnswer = questionsBean.getLastAnswer();
                    ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
                    zyHttpParameters.add("SbjId", questionsBean.getSbjId());
                    zyHttpParameters.add("SbjType", sbjType);
                    // UserScore is always sent as 0. No scoring is done while building the
                    // payload.
                    zyHttpParameters.add("UserScore", 0);

                    // A case question sends its sub-answers joined into one string of
                    // id:type:answer parts separated by ';'. Example: sub-items (11, 1, "A") and
                    // (12, 2, "B") give "11:1:A;12:2:B". String concatenation turns a null part
                    // into the text null.
                    if (sbjType == 16 || sbjType == 17 ||
                            sbjType == 20) {
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                questionsBean.getSbjSubContentList();
                        // When the sub-item list is null or empty, that question's object gets no
                        // Answer key.
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();

                            for (int j = 0; j < sbjSubContentList.size(); j++) {
                                String sbjId = sbjSubContentList.get(j).getSbjId();
                                String subSbjType = sbjSubContentList.get(j).getSbjType();
                                String lastAnswer = sbjSubContentList.get(j).getLastAnswer();
                                stringBuffer.append(sbjId + ":" + subSbjType + ":" + lastAnswer + ";");
                            }
                            // Cuts off the ';' added after the last sub-item. This runs only after
                            // at least one sub-item was appended, so the buffer is never empty
                            // here.
                            String substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                            if (TextUtils.isEmpty(substring)) {
                                substring = "";
                            }
                            zyHttpParameters.add("Answer", substring);
                        }

                    } else {
                        // A blank answer becomes "", so every non-case question sends an Answer
                        // key.
                        if (TextUtils.isEmpty(userAnswer)) {
                            userAnswer = "";
                        }
                        zyHttpParameters.add("Answer", userAnswer);
                    }

                    //add 答题时间
                    int time = getTime(i);
                    zyHttpParameters.add("YongShiTime", time);
                    // Each object is appended inside the loop, so array position i matches
                    // question i.
                    jsonArray.put(zyHttpParameters.getKaoShiJson());

                }
                return jsonArray;
            }
        }
    }

    /**
     * Parses question i's yongShiTime as an int. It does no null or range check of its own and
     * depends on getAnswerList having checked the paper and i. An empty or non-numeric value
     * throws NumberFormatException.
     */
    private int getTime(int i) {
        List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
        QuestionsBean questionsBean = questions.get(i);
        return Integer.parseInt(questionsBean.getYongShiTime());
    }


    /**
     * Adds up the scores of questions answered fully correctly. A below-5 question scores when its
     * answer equals the user's. A case question scores only when every sub-item matches. Type 5
     * and all other types add nothing. Each score string is parsed with Float.valueOf. It returns
     * 0 when there is no paper or no questions.
     */
    public float getPaperDefen() {
        if (mPaperQuestionListBean == null) {
            return 0;
        } else {
            float defen = 0;
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions == null || questions.size() <= 0) {
                return 0;
            } else {
                int size = questions.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    if (sbjType < 5) {
                        String answer = questionsBean.getAnswer();
                        String userAnswer = questionsBean.getLastAnswer();
                        // Unanswered questions are skipped before comparing, so they never score.
                        if (!TextUtils.isEmpty(userAnswer)) {
                            if (answer.equals(userAnswer)) {
                                defen += Float.valueOf(questionsBean.getScore());
                            }
                        }

                    } else {
                        //案例题
                        if (sbjType == 16 || sbjType == 17 ||
                                sbjType == 20) {

                            List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                    questionsBean.getSbjSubContentList();
                            // tongyuan counts matching sub-items. The parent's full score is added
                            // only when the count reaches the list size, so there is no partial
                            // credit. Example: 3 sub-items all correct adds the score once, on the
                            // third; 2 of 3 correct adds nothing.
                            int tongyuan = 0;
                            if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                for (int j = 0; j < sbjSubContentList.size(); j++) {
                                    QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);

                                    String answer = sbjSubContentListBean.getAnswer();
                                    String userAnswer = sbjSubContentListBean.getLastAnswer();
                                    if (!TextUtils.isEmpty(userAnswer)) {
                                        if (answer.equals(userAnswer)) {
                                            tongyuan++;
                                            if (tongyuan == sbjSubContentList.size()) {
                                                // The parent question's score is used; sub-items
                                                // have no separate score here.
                                                defen += Float.valueOf(questionsBean.getScore());

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return defen;
            }
        }
    }

    /**
     * Totals the score of every question whose type string is not exactly "5". The type is
     * compared as text, not parsed. Case questions count their whole parent score. Example: scores
     * 2, 2 and 10 with types 1, 5 and 16 give 12.
     */
    public float getPaperZongFen() {
        if (mPaperQuestionListBean == null) {
            return 0;
        } else {
            float defen = 0;
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions == null || questions.size() <= 0) {
                return 0;
            } else {
                int size = questions.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    String sbjType = questionsBean.getSbjType();
                    if (!sbjType.equals("5")) {
                        defen += Float.valueOf(questionsBean.getScore());
                    }
                }
                return defen;
            }
        }
    }

    public int getPaperSize() {
        // Counts top-level questions only, so a case question counts as one however many sub-items
        // it has. getWholeCont differs here.
        return mPaperQuestionListBean == null ? 0 : mPaperQuestionListBean.getQuestions().size();
    }

    /**
     * Counts correct questions. A below-5 question counts when its answer matches. A case question
     * counts once when all its sub-items match. A type 5 question counts whenever it has any
     * answer. It returns 0 when there is no paper or no questions.
     */
    public int getPaperRightSize() {
        if (mPaperQuestionListBean == null) {
            return 0;
        } else {
            int right = 0;
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions == null || questions.size() <= 0) {
                return 0;
            } else {
                int size = questions.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    // A blank answer is never counted right.
                    if (sbjType < 5) {
                        String answer = questionsBean.getAnswer();
                        String userAnswer = questionsBean.getLastAnswer();
                        if (!TextUtils.isEmpty(userAnswer)) {
                            if (userAnswer.equals(answer)) {
                                right++;
                            }
                        }

                    } else {
                        //案例题
                        if (sbjType == 16 || sbjType == 17 ||
                                sbjType == 20) {
                            List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                    questionsBean.getSbjSubContentList();
                            int tongyuan = 0;
                            if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                for (int j = 0; j < sbjSubContentList.size(); j++) {
                                    String answer = sbjSubContentList.get(j).getAnswer();
                                    String userAnswer = sbjSubContentList.get(j).getLastAnswer();
                                    if (!TextUtils.isEmpty(userAnswer)) {
                                        if (answer.equals(userAnswer)) {
                                            tongyuan++;
                                            // A case question adds one only when every one of its
                                            // sub-items matched, like the scoring in
                                            // getPaperDefen.
                                            if (tongyuan == sbjSubContentList.size()) {
                                                right++;
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (sbjType == 5) {
                            // Type 5 is not compared with a stored answer. Any non-empty answer
                            // counts as right.
                            String userAnswer = questionsBean.getLastAnswer();
                            if (!TextUtils.isEmpty(userAnswer)) {
                                right++;
                            }
                        }
                    }
                }
                return right;
            }

        }

    }


    /**
     * Returns right / campair as a fraction from 0 to 1, not a percentage. The denominator counts
     * every below-5 question and every case-type question, answered or not. Type 5 and other types
     * are left out of both numerator and denominator. Example: four single questions with three
     * right, plus one fully correct case question, give 4 / 5 = 0.8.
     */
    public float getPaperRightRate() {
        if (mPaperQuestionListBean == null) {
            return 0;
        } else {
            float result = 0;
            float right = 0;
            float campair = 0;
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions == null || questions.size() <= 0) {
                return 0;
            } else {
                int size = questions.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    if (sbjType < 5) {
                        String answer = questionsBean.getAnswer();
                        String userAnswer = questionsBean.getLastAnswer();
                        if (!TextUtils.isEmpty(userAnswer)) {
                            if (userAnswer.equals(answer)) {
                                right++;
                            }
                        }
                        // Counted whether or not the question was answered, so unanswered
                        // questions lower the rate.
                        campair++;

                    } else {
                        //案例题
                        if (sbjType == 16 || sbjType == 17 ||
                                sbjType == 20) {
                            List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                    questionsBean.getSbjSubContentList();
                            int tongyuan = 0;
                            if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                for (int j = 0; j < sbjSubContentList.size(); j++) {
                                    String answer = sbjSubContentList.get(j).getAnswer();
                                    String userAnswer = sbjSubContentList.get(j).getLastAnswer();
                                    if (!TextUtils.isEmpty(userAnswer)) {
                                        if (answer.equals(userAnswer)) {
                                            tongyuan++;
                                            if (tongyuan == sbjSubContentList.size()){
                                                right++;
                                            }
                                        }
                                    }
                                }
                            }

                            // Every case-type question adds one to the denominator, even with a
                            // null or empty sub-item list.
                            campair++;
                        }
                    }
                }

                // A paper with only other types leaves campair at 0. This returns 0, where the
                // float division 0/0 would give NaN.
                if (campair == 0) {
                    result = 0;
                } else {
                    result = right / campair;
                }

                return result;
            }

        }
    }

    /**
     * Returns questions for review display. With viewError it builds new wrapper beans, one per
     * wrong question, numbered 0, 1, 2 and so on by index. Without viewError it renumbers the
     * cached questions in place and returns the cached list. It returns null when there is no
     * paper or when getQuestions() is null.
     */
    public List<QuestionsBean> getErrorSubjectList(boolean viewError) {
        if (mPaperQuestionListBean != null) {
            if (viewError) {
                int index = 0;
                // 试卷错题展示
                List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
                if (questions != null) {
                    List<QuestionsBean> beanList = new ArrayList<>();
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean questionsBean = questions.get(i);
                        int sbjType = Integer.parseInt(questionsBean.getSbjType());
                        String answer = questionsBean.getAnswer();
                        String userAnswer = questionsBean.getLastAnswer();
                        // Made for every question but added only when the question turns out
                        // wrong.
                        QuestionsBean errorQuestion = new QuestionsBean();
                        if (sbjType < 5) {
                            if (!TextUtils.isEmpty(userAnswer)) {
                                if (!userAnswer.equals(answer)) {
                                    // index counts the wrong entries added so far, so wrappers get
                                    // consecutive positions no matter where the questions sit in
                                    // the paper.
                                    errorQuestion.setIndex(index);
                                    errorQuestion.setSbjSubContentList(questionsBean.getSbjSubContentList());
                                    errorQuestion.setAnswer(questionsBean.getAnswer());
                                    errorQuestion.setLastAnswer(questionsBean.getLastAnswer());
                                    errorQuestion.setExplainList(questionsBean.getExplainList());
                                    errorQuestion.setFenXiangLianJie(questionsBean.getFenXiangLianJie());
                                    errorQuestion.setDoCount(questionsBean.getDoCount());
                                    errorQuestion.setIsLastError(questionsBean.getIsLastError());
                                    errorQuestion.setQuanZhanRightRate(questionsBean.getQuanZhanRightRate());
                                    errorQuestion.setRightCount(questionsBean.getRightCount());
                                    errorQuestion.setSbjChoice(questionsBean.getSbjChoice());
                                    errorQuestion.setSbjContentList(questionsBean.getSbjContentList());
                                    errorQuestion.setSbjId(questionsBean.getSbjId());
                                    errorQuestion.setSbjNanDu(questionsBean.getSbjNanDu());
                                    errorQuestion.setSbjType(questionsBean.getSbjType());
                                    errorQuestion.setSbjTypeName(questionsBean.getSbjTypeName());
                                    errorQuestion.setScore(questionsBean.getScore());
                                    errorQuestion.setYiCuoXiang(questionsBean.getYiCuoXiang());
                                    errorQuestion.setUserAllCount(questionsBean.getUserAllCount());
                                    errorQuestion.setShouCangId(questionsBean.getShouCangId());
                                    errorQuestion.setYongShiTime(questionsBean.getYongShiTime());
                                    errorQuestion.setTiHao(questionsBean.getTiHao());
                                    errorQuestion.setQuanZhanZuoDa(questionsBean.getQuanZhanZuoDa());
                                    // Only wrong entries advance index; right and unanswered
                                    // questions take no position in the error view.
                                    beanList.add(errorQuestion);
                                    index++;
                                }
                            }
                        } else {//案例题
                            if (sbjType == 16 || sbjType == 17 ||
                                    sbjType == 20) {
                                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                        questionsBean.getSbjSubContentList();
                                List<QuestionsBean.SbjSubContentListBean> errorSubList = new ArrayList<>();
                                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {

                                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                                        String subAnswer = sbjSubContentListBean.getAnswer();
                                        String lastAnswer = sbjSubContentListBean.getLastAnswer();
                                        // Only the first wrong sub-item acts, and the break ends
                                        // the scan. A case question therefore adds one wrapper
                                        // however many of its sub-items are wrong.
                                        if (!TextUtils.isEmpty(lastAnswer)) {
                                            if (!lastAnswer.equals(subAnswer)) {
                                                // This changes the cached sub-item in place, giving
                                                // it the current index; the wrapper then gets the
                                                // same one. For example, with index 2 the wrong
                                                // sub-item and the wrapper both get 2.
                                                sbjSubContentListBean.setIndex(index);
                                                // Every sub-item, right or wrong, is copied into the
                                                // new list, so the wrapper shows the whole case
                                                // question.
                                                errorSubList.addAll(sbjSubContentList);
                                                index++;
                                                break;
                                            }
                                        }

                                    }
                                    // Empty when no sub-item was answered wrong, and then no
                                    // wrapper is added.
                                    if (errorSubList.size() > 0) {
                                        errorQuestion.setSbjSubContentList(errorSubList);
                                        errorQuestion.setIndex(index - 1);
                                        errorQuestion.setAnswer(questionsBean.getAnswer());
                                        errorQuestion.setLastAnswer(questionsBean.getLastAnswer());
                                        errorQuestion.setExplainList(questionsBean.getExplainList());
                                        errorQuestion.setFenXiangLianJie(questionsBean.getFenXiangLianJie());
                                        errorQuestion.setDoCount(questionsBean.getDoCount());
                                        errorQuestion.setIsLastError(questionsBean.getIsLastError());
                                        errorQuestion.setQuanZhanRightRate(questionsBean.getQuanZhanRightRate());
                                        errorQuestion.setRightCount(questionsBean.getRightCount());
                                        errorQuestion.setSbjChoice(questionsBean.getSbjChoice());
                                        errorQuestion.setSbjContentList(questionsBean.getSbjContentList());
                                        errorQuestion.setSbjId(questionsBean.getSbjId());
                                        errorQuestion.setSbjNanDu(questionsBean.getSbjNanDu());
                                        errorQuestion.setSbjType(questionsBean.getSbjType());
                                        errorQuestion.setSbjTypeName(questionsBean.getSbjTypeName());
                                        errorQuestion.setScore(questionsBean.getScore());
                                        errorQuestion.setYiCuoXiang(questionsBean.getYiCuoXiang());
                                        errorQuestion.setUserAllCount(questionsBean.getUserAllCount());
                                        errorQuestion.setShouCangId(questionsBean.getShouCangId());
                                        errorQuestion.setYongShiTime(questionsBean.getYongShiTime());
                                        errorQuestion.setTiHao(questionsBean.getTiHao());

                                        beanList.add(errorQuestion);
                                    }
                                }
                            }
                        }
                    }
                    return beanList;
                }
            } else {
                // 试卷所有题目展示
                int index = 0;
                List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
                if (questions == null) {
                    return null;
                } else {
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean questionsBean = questions.get(i);
                        int sbjType = Integer.parseInt(questionsBean.getSbjType());
                        // Sets the sub-item position of every cached question back to 0 before
                        // numbering.
                        questionsBean.setSbjSubContentPostion(0);
                        // All-questions path. A below-5 question takes one index slot.
                        if (sbjType < 5) {
                            questionsBean.setIndex(index);
                            index++;
                        } else {//案例题
                            if (sbjType == 16 || sbjType == 17 ||
                                    sbjType == 20) {
                                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                        questionsBean.getSbjSubContentList();
                                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                                    // A case question with n sub-items moves index forward by n.
                                    // Each pass calls setIndex on the same parent, so it keeps the
                                    // last value. Example: starting at 4 with three sub-items, it
                                    // is set to 4, 5 and then 6, and the next question starts at
                                    // 7.
                                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                                        questionsBean.setIndex(index);
                                        index++;
                                    }
                                } else {
                                    // A case question with no sub-items still takes one slot.
                                    questionsBean.setIndex(index);
                                    index++;
                                }
                            } else {
                                // Type 5 and any other type each take one slot.
                                questionsBean.setIndex(index);
                                index++;
                            }
                        }
                    }
                    // The cache's own list, now with updated index values.
                    return questions;
                }
            }
        }
        return null;
    }

    /**
     * Counts answer-card cells: one for each question of type 5 or lower and for each other type,
     * n for a case question with n sub-items, and one for a case question with a null or empty
     * list. This matches the slots used by getErrorSubjectList's all-questions numbering. Example:
     * types [1, 1, 16 with 3 sub-items, 5] give 6.
     */
    public int getWholeCont() {
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            int count = 0;
            if (questions == null) {
                return 0;
            }
            for (int i = 0; i < questions.size(); i++) {
                QuestionsBean questionsBean = questions.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    count++;
                } else {
                    //案例题
                    if (sbjType == 16 || sbjType == 17 ||
                            sbjType == 20
                            ) {
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                questionsBean.getSbjSubContentList();
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            // Adds one per sub-item, the same as adding the list size.
                            for (int j = 0; j < sbjSubContentList.size(); j++) {
                                count++;
                            }
                        } else {
                            count++;
                        }
                    } else {
                        count++;
                    }
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Counts wrong cells. Each wrong below-5 question adds one. A case question with at least one
     * wrong sub-item adds all n of its sub-items. Type 5 and other types add nothing. Example: a
     * case question with 4 sub-items, one wrong, adds 4.
     */
    public int getErrorCont() {
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            int count = 0;
            if (questions == null) {
                return 0;
            }
            for (int i = 0; i < questions.size(); i++) {
                //题目的对象
                QuestionsBean questionsBean = questions.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                String answer = questionsBean.getAnswer();
                //用户的答案
                String userAnswer = questionsBean.getLastAnswer();

                //非案例题
                if (sbjType < 5) {
                    //用户答案不为空
                    if (!TextUtils.isEmpty(userAnswer)) {
                        //比较用户答案 与 正确答案
                        if (!userAnswer.equals(answer)) {
                            count++;
                        }
                    }
                } else {
                    //案例题
                    if (sbjType == 16 || sbjType == 17 ||
                            sbjType == 20) {

                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                questionsBean.getSbjSubContentList();
                        //定义错题的集合
                        List<QuestionsBean.SbjSubContentListBean> errorSubList = new ArrayList<>();
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            //有一道小题答错时，将所有小题添加到集合里
                            for (int j = 0; j < sbjSubContentList.size(); j++) {
                                QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                                String subAnswer = sbjSubContentListBean.getAnswer();
                                String lastAnswer = sbjSubContentListBean.getLastAnswer();
                                if (!TextUtils.isEmpty(lastAnswer)) {
                                    if (!lastAnswer.equals(subAnswer)) {
                                        // Copying the whole list and breaking means errorSubList
                                        // is non-empty exactly when some sub-item was wrong. Below
                                        // it serves only as that flag.
                                        errorSubList.addAll(sbjSubContentList);
                                        break;
                                    }
                                }

                            }

                            if (errorSubList != null && errorSubList.size() > 0) {
                                //每道小题计数一次
                                for (int j = 0; j < sbjSubContentList.size(); j++) {
                                    count++;
                                }
                            }

                        }
                    }
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Stores the value as a decimal string on the paper bean. With no paper it does nothing.
     */
    public void setSpendTime(int spendTime) {
        if (mPaperQuestionListBean != null) {
            mPaperQuestionListBean.setSpendTime(spendTime + "");
        }
    }

    /**
     * Counts unanswered questions. Each question of type 5 or lower with an empty answer adds one.
     * A case question adds one if any sub-item is blank. A case question with a null or empty
     * sub-item list is not counted. Other types are never counted. Example: a case question with 3
     * sub-items, one blank, adds 1.
     */
    public int getUndoCount() {
        int cont = 0;
        if (mPaperQuestionListBean != null) {
            //所有题目集合
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            for (int i = 0; i < questions.size(); i++) {
                QuestionsBean questionsBean = questions.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    String userAnswer = questionsBean.getLastAnswer();
                    if (TextUtils.isEmpty(userAnswer)) {
                        cont++;
                    }
                } else {
                    //案例题
                    if (sbjType == 16 || sbjType == 17 ||
                            sbjType == 20
                            ) {
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList =
                                questionsBean.getSbjSubContentList();
                        boolean isUnDo = false;
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            for (int j = 0; j < sbjSubContentList.size(); j++) {
                                QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                                String lastAnswer = sbjSubContentListBean.getLastAnswer();
                                // The first blank sub-item is enough, and the break skips the
                                // rest.
                                if (TextUtils.isEmpty(lastAnswer)) {
                                    isUnDo = true;
                                    break;
                                }
                            }
                            if (isUnDo) {
                                cont++;
                            }
                        }
                    }
                }
            }
            return cont;

        } else {
            return 0;
        }
    }

    /**
     * Writes shouCangId, as a decimal string, to every cached question whose sbjId parses to sbj.
     * The loop goes on after a match, so duplicate ids are all updated. Each sbjId is parsed with
     * Integer.parseInt, which throws on a non-numeric id. Sub-items are not searched.
     */
    public void setCollectionId(int sbj, int shouCangId) {
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questions = mPaperQuestionListBean.getQuestions();
            if (questions != null && questions.size() > 0) {
                for (int i = 0; i < questions.size(); i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    int sbjId = Integer.parseInt(questionsBean.getSbjId());
                    if (sbj == sbjId) {
                        questionsBean.setShouCangId(Integer.toString(shouCangId));
                    }
                }
            }
        }
    }

    /**
     * Drops the paper reference, so the queries return null, 0 or empty results until a new paper
     * is set. The singleton itself stays.
     */
    public void releaseResource() {
        mPaperQuestionListBean = null;
    }
    
}
