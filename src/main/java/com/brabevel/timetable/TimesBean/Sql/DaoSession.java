/*
 * Builds one database session that holds a data access object for each of 34 entity types, all
 * over the Database passed to the constructor. The constructor works in three passes. First it
 * copies each DAO's DaoConfig from the caller's map and gives the copy an identity scope. Then it
 * builds each DAO from its copy and this session. Last it registers each DAO under its entity
 * class with the greenDAO base class. The config copies are the state that clear() later empties,
 * and the getters return the DAO instances built here, so adding an entity type means adding it to
 * every one of these lists.
 */
package com.brabevel.timetable.TimesBean.Sql;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, whose generic entity methods find the DAO by entity class
 * through the registrations made in the constructor; the typed getters below skip that lookup and
 * return the fields directly.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned DaoConfig per entity type, owned by this session alone; each carries the identity
     * scope set up in the constructor, and clear() empties those scopes through these references.
     */
    private final DaoConfig birthdayBeanDaoConfig;
    private final DaoConfig caseBeanDaoConfig;
    private final DaoConfig challengeBeanDaoConfig;
    private final DaoConfig dakaDetailBeanDaoConfig;
    private final DaoConfig dayPlanBeanDaoConfig;
    private final DaoConfig habitBeanDaoConfig;
    private final DaoConfig habitDetailBeanDaoConfig;
    private final DaoConfig historyDayBeanDaoConfig;
    private final DaoConfig historyDetailBeanDaoConfig;
    private final DaoConfig importantBeanDaoConfig;
    private final DaoConfig itemBeanDaoConfig;
    private final DaoConfig lifeBeanDaoConfig;
    private final DaoConfig lifeDetailBeanDaoConfig;
    private final DaoConfig lineBeanDaoConfig;
    private final DaoConfig monthPlanBeanDaoConfig;
    private final DaoConfig noticeBeanDaoConfig;
    private final DaoConfig planBeanDaoConfig;
    private final DaoConfig planDetailBeanDaoConfig;
    private final DaoConfig poetryDataBeanDaoConfig;
    private final DaoConfig pointBeanDaoConfig;
    private final DaoConfig rememberBeanDaoConfig;
    private final DaoConfig rememberDetailBeanDaoConfig;
    private final DaoConfig scoreBeanDaoConfig;
    private final DaoConfig squareBeanDaoConfig;
    private final DaoConfig subjectBeanDaoConfig;
    private final DaoConfig surnameDaoConfig;
    private final DaoConfig tableBeanDaoConfig;
    private final DaoConfig timetableBeanDaoConfig;
    private final DaoConfig todoBeanDaoConfig;
    private final DaoConfig tomatoBeanDaoConfig;
    private final DaoConfig tomatoDetailBeanDaoConfig;
    private final DaoConfig twiceBeanDaoConfig;
    private final DaoConfig wordBeanDaoConfig;
    private final DaoConfig worksBeanDaoConfig;

    /**
     * One DAO per entity type, each built over the matching config field above and this session;
     * all are final and assigned once, so every getter returns the same instance for the life of
     * the session.
     */
    private final BirthdayBeanDao birthdayBeanDao;
    private final CaseBeanDao caseBeanDao;
    private final ChallengeBeanDao challengeBeanDao;
    private final DakaDetailBeanDao dakaDetailBeanDao;
    private final DayPlanBeanDao dayPlanBeanDao;
    private final HabitBeanDao habitBeanDao;
    private final HabitDetailBeanDao habitDetailBeanDao;
    private final HistoryDayBeanDao historyDayBeanDao;
    private final HistoryDetailBeanDao historyDetailBeanDao;
    private final ImportantBeanDao importantBeanDao;
    private final ItemBeanDao itemBeanDao;
    private final LifeBeanDao lifeBeanDao;
    private final LifeDetailBeanDao lifeDetailBeanDao;
    private final LineBeanDao lineBeanDao;
    private final MonthPlanBeanDao monthPlanBeanDao;
    private final NoticeBeanDao noticeBeanDao;
    private final PlanBeanDao planBeanDao;
    private final PlanDetailBeanDao planDetailBeanDao;
    private final PoetryDataBeanDao poetryDataBeanDao;
    private final PointBeanDao pointBeanDao;
    private final RememberBeanDao rememberBeanDao;
    private final RememberDetailBeanDao rememberDetailBeanDao;
    private final ScoreBeanDao scoreBeanDao;
    private final SquareBeanDao squareBeanDao;
    private final SubjectBeanDao subjectBeanDao;
    private final SurnameDao surnameDao;
    private final TableBeanDao tableBeanDao;
    private final TimetableBeanDao timetableBeanDao;
    private final TodoBeanDao todoBeanDao;
    private final TomatoBeanDao tomatoBeanDao;
    private final TomatoDetailBeanDao tomatoDetailBeanDao;
    private final TwiceBeanDao twiceBeanDao;
    private final WordBeanDao wordBeanDao;
    private final WorksBeanDao worksBeanDao;

    /**
     * The map must hold an entry for every one of the 34 DAO classes read below: a missing key
     * makes get return null and the clone() after it throws NullPointerException, so no session is
     * created. The type argument decides whether the cloned configs cache loaded entities, and the
     * same value is applied to every entity type.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the Database to the base session first; the DAOs built later receive this session
        // and work against that one database.
        super(db);

        // Cloning before initIdentityScope puts the identity scope on this session's own copy, so
        // the DaoConfig in the shared map is left as it was, and a second session built from the
        // same map gets a cache separate from this one's.
        birthdayBeanDaoConfig = daoConfigMap.get(BirthdayBeanDao.class).clone();
        // Must run before the DAO below is built from this config, because the DAO takes the
        // config as it stands; the other 33 types repeat this clone-then-scope pair, each keyed by
        // its own DAO class.
        birthdayBeanDaoConfig.initIdentityScope(type);

        caseBeanDaoConfig = daoConfigMap.get(CaseBeanDao.class).clone();
        caseBeanDaoConfig.initIdentityScope(type);

        challengeBeanDaoConfig = daoConfigMap.get(ChallengeBeanDao.class).clone();
        challengeBeanDaoConfig.initIdentityScope(type);

        dakaDetailBeanDaoConfig = daoConfigMap.get(DakaDetailBeanDao.class).clone();
        dakaDetailBeanDaoConfig.initIdentityScope(type);

        dayPlanBeanDaoConfig = daoConfigMap.get(DayPlanBeanDao.class).clone();
        dayPlanBeanDaoConfig.initIdentityScope(type);

        habitBeanDaoConfig = daoConfigMap.get(HabitBeanDao.class).clone();
        habitBeanDaoConfig.initIdentityScope(type);

        habitDetailBeanDaoConfig = daoConfigMap.get(HabitDetailBeanDao.class).clone();
        habitDetailBeanDaoConfig.initIdentityScope(type);

        historyDayBeanDaoConfig = daoConfigMap.get(HistoryDayBeanDao.class).clone();
        historyDayBeanDaoConfig.initIdentityScope(type);

        historyDetailBeanDaoConfig = daoConfigMap.get(HistoryDetailBeanDao.class).clone();
        historyDetailBeanDaoConfig.initIdentityScope(type);

        importantBeanDaoConfig = daoConfigMap.get(ImportantBeanDao.class).clone();
        importantBeanDaoConfig.initIdentityScope(type);

        itemBeanDaoConfig = daoConfigMap.get(ItemBeanDao.class).clone();
        itemBeanDaoConfig.initIdentityScope(type);

        lifeBeanDaoConfig = daoConfigMap.get(LifeBeanDao.class).clone();
        lifeBeanDaoConfig.initIdentityScope(type);

        lifeDetailBeanDaoConfig = daoConfigMap.get(LifeDetailBeanDao.class).clone();
        lifeDetailBeanDaoConfig.initIdentityScope(type);

        lineBeanDaoConfig = daoConfigMap.get(LineBeanDao.class).clone();
        lineBeanDaoConfig.initIdentityScope(type);

        monthPlanBeanDaoConfig = daoConfigMap.get(MonthPlanBeanDao.class).clone();
        monthPlanBeanDaoConfig.initIdentityScope(type);

        noticeBeanDaoConfig = daoConfigMap.get(NoticeBeanDao.class).clone();
        noticeBeanDaoConfig.initIdentityScope(type);

        planBeanDaoConfig = daoConfigMap.get(PlanBeanDao.class).clone();
        planBeanDaoConfig.initIdentityScope(type);

        planDetailBeanDaoConfig = daoConfigMap.get(PlanDetailBeanDao.class).clone();
        planDetailBeanDaoConfig.initIdentityScope(type);

        poetryDataBeanDaoConfig = daoConfigMap.get(PoetryDataBeanDao.class).clone();
        poetryDataBeanDaoConfig.initIdentityScope(type);

        pointBeanDaoConfig = daoConfigMap.get(PointBeanDao.class).clone();
        pointBeanDaoConfig.initIdentityScope(type);

        rememberBeanDaoConfig = daoConfigMap.get(RememberBeanDao.class).clone();
        rememberBeanDaoConfig.initIdentityScope(type);

        rememberDetailBeanDaoConfig = daoConfigMap.get(RememberDetailBeanDao.class).clone();
        rememberDetailBeanDaoConfig.initIdentityScope(type);

        scoreBeanDaoConfig = daoConfigMap.get(ScoreBeanDao.class).clone();
        scoreBeanDaoConfig.initIdentityScope(type);

        squareBeanDaoConfig = daoConfigMap.get(SquareBeanDao.class).clone();
        squareBeanDaoConfig.initIdentityScope(type);

        subjectBeanDaoConfig = daoConfigMap.get(SubjectBeanDao.class).clone();
        subjectBeanDaoConfig.initIdentityScope(type);

        surnameDaoConfig = daoConfigMap.get(SurnameDao.class).clone();
        surnameDaoConfig.initIdentityScope(type);

        tableBeanDaoConfig = daoConfigMap.get(TableBeanDao.class).clone();
        tableBeanDaoConfig.initIdentityScope(type);

        timetableBeanDaoConfig = daoConfigMap.get(TimetableBeanDao.class).clone();
        timetableBeanDaoConfig.initIdentityScope(type);

        todoBeanDaoConfig = daoConfigMap.get(TodoBeanDao.class).clone();
        todoBeanDaoConfig.initIdentityScope(type);

        tomatoBeanDaoConfig = daoConfigMap.get(TomatoBeanDao.class).clone();
        tomatoBeanDaoConfig.initIdentityScope(type);

        tomatoDetailBeanDaoConfig = daoConfigMap.get(TomatoDetailBeanDao.class).clone();
        tomatoDetailBeanDaoConfig.initIdentityScope(type);

        twiceBeanDaoConfig = daoConfigMap.get(TwiceBeanDao.class).clone();
        twiceBeanDaoConfig.initIdentityScope(type);

        wordBeanDaoConfig = daoConfigMap.get(WordBeanDao.class).clone();
        wordBeanDaoConfig.initIdentityScope(type);

        // Last of the 34 clone-then-scope pairs; every config field is assigned by this point,
        // which the DAO constructions below depend on because each one receives one of these
        // fields.
        worksBeanDaoConfig = daoConfigMap.get(WorksBeanDao.class).clone();
        worksBeanDaoConfig.initIdentityScope(type);

        // Each DAO gets its own cloned config plus this session, so the DAOs of one session share
        // its database but keep a separate entity cache per type. Passing a config field before it
        // was assigned above would not compile, because the fields are blank finals until set.
        birthdayBeanDao = new BirthdayBeanDao(birthdayBeanDaoConfig, this);
        caseBeanDao = new CaseBeanDao(caseBeanDaoConfig, this);
        challengeBeanDao = new ChallengeBeanDao(challengeBeanDaoConfig, this);
        dakaDetailBeanDao = new DakaDetailBeanDao(dakaDetailBeanDaoConfig, this);
        dayPlanBeanDao = new DayPlanBeanDao(dayPlanBeanDaoConfig, this);
        habitBeanDao = new HabitBeanDao(habitBeanDaoConfig, this);
        habitDetailBeanDao = new HabitDetailBeanDao(habitDetailBeanDaoConfig, this);
        historyDayBeanDao = new HistoryDayBeanDao(historyDayBeanDaoConfig, this);
        historyDetailBeanDao = new HistoryDetailBeanDao(historyDetailBeanDaoConfig, this);
        importantBeanDao = new ImportantBeanDao(importantBeanDaoConfig, this);
        itemBeanDao = new ItemBeanDao(itemBeanDaoConfig, this);
        lifeBeanDao = new LifeBeanDao(lifeBeanDaoConfig, this);
        lifeDetailBeanDao = new LifeDetailBeanDao(lifeDetailBeanDaoConfig, this);
        lineBeanDao = new LineBeanDao(lineBeanDaoConfig, this);
        monthPlanBeanDao = new MonthPlanBeanDao(monthPlanBeanDaoConfig, this);
        noticeBeanDao = new NoticeBeanDao(noticeBeanDaoConfig, this);
        planBeanDao = new PlanBeanDao(planBeanDaoConfig, this);
        planDetailBeanDao = new PlanDetailBeanDao(planDetailBeanDaoConfig, this);
        poetryDataBeanDao = new PoetryDataBeanDao(poetryDataBeanDaoConfig, this);
        pointBeanDao = new PointBeanDao(pointBeanDaoConfig, this);
        rememberBeanDao = new RememberBeanDao(rememberBeanDaoConfig, this);
        rememberDetailBeanDao = new RememberDetailBeanDao(rememberDetailBeanDaoConfig, this);
        scoreBeanDao = new ScoreBeanDao(scoreBeanDaoConfig, this);
        squareBeanDao = new SquareBeanDao(squareBeanDaoConfig, this);
        subjectBeanDao = new SubjectBeanDao(subjectBeanDaoConfig, this);
        surnameDao = new SurnameDao(surnameDaoConfig, this);
        tableBeanDao = new TableBeanDao(tableBeanDaoConfig, this);
        timetableBeanDao = new TimetableBeanDao(timetableBeanDaoConfig, this);
        todoBeanDao = new TodoBeanDao(todoBeanDaoConfig, this);
        tomatoBeanDao = new TomatoBeanDao(tomatoBeanDaoConfig, this);
        tomatoDetailBeanDao = new TomatoDetailBeanDao(tomatoDetailBeanDaoConfig, this);
        twiceBeanDao = new TwiceBeanDao(twiceBeanDaoConfig, this);
        wordBeanDao = new WordBeanDao(wordBeanDaoConfig, this);
        // All 34 DAOs exist from here on, each built with a config that already holds its identity
        // scope.
        worksBeanDao = new WorksBeanDao(worksBeanDaoConfig, this);

        // Registers each DAO under the entity class it stores, filling the base class's lookup
        // table. Generic calls such as inserting or loading an entity through the session find the
        // DAO by the entity's class, so an entity type left out here has no DAO to route to, even
        // though its typed getter still works.
        registerDao(BirthdayBean.class, birthdayBeanDao);
        registerDao(CaseBean.class, caseBeanDao);
        registerDao(ChallengeBean.class, challengeBeanDao);
        registerDao(DakaDetailBean.class, dakaDetailBeanDao);
        registerDao(DayPlanBean.class, dayPlanBeanDao);
        registerDao(HabitBean.class, habitBeanDao);
        registerDao(HabitDetailBean.class, habitDetailBeanDao);
        registerDao(HistoryDayBean.class, historyDayBeanDao);
        registerDao(HistoryDetailBean.class, historyDetailBeanDao);
        registerDao(ImportantBean.class, importantBeanDao);
        registerDao(ItemBean.class, itemBeanDao);
        registerDao(LifeBean.class, lifeBeanDao);
        registerDao(LifeDetailBean.class, lifeDetailBeanDao);
        registerDao(LineBean.class, lineBeanDao);
        registerDao(MonthPlanBean.class, monthPlanBeanDao);
        registerDao(NoticeBean.class, noticeBeanDao);
        registerDao(PlanBean.class, planBeanDao);
        registerDao(PlanDetailBean.class, planDetailBeanDao);
        registerDao(PoetryDataBean.class, poetryDataBeanDao);
        registerDao(PointBean.class, pointBeanDao);
        registerDao(RememberBean.class, rememberBeanDao);
        registerDao(RememberDetailBean.class, rememberDetailBeanDao);
        registerDao(ScoreBean.class, scoreBeanDao);
        registerDao(SquareBean.class, squareBeanDao);
        registerDao(SubjectBean.class, subjectBeanDao);
        // Key and DAO pair up by name like the others, here Surname with SurnameDao; pairing a
        // class with another type's DAO would send that class's generic calls to the wrong table.
        registerDao(Surname.class, surnameDao);
        registerDao(TableBean.class, tableBeanDao);
        registerDao(TimetableBean.class, timetableBeanDao);
        registerDao(TodoBean.class, todoBeanDao);
        registerDao(TomatoBean.class, tomatoBeanDao);
        registerDao(TomatoDetailBean.class, tomatoDetailBeanDao);
        registerDao(TwiceBean.class, twiceBeanDao);
        registerDao(WordBean.class, wordBeanDao);
        // Registration comes after construction because registerDao needs the built DAO; the
        // session is complete only once the constructor returns with all 34 registered.
        registerDao(WorksBean.class, worksBeanDao);
    }
    
    /**
     * Empties the identity scope of each of the 34 configs, so later loads build fresh entity
     * objects from the database instead of returning cached instances. Objects that callers
     * already hold keep their state but are no longer the ones the DAOs hand back. Database rows
     * are not touched and the DAOs stay usable. Calling this after the database was changed
     * without going through these DAOs stops stale cached entities from being returned.
     */
    public void clear() {
        // Works on the configs cloned in the constructor, the same objects the DAOs were built
        // with, which is why clearing here reaches each DAO's cache; this list must name the same
        // 34 configs as the constructor, or one type's cache would survive clear().
        birthdayBeanDaoConfig.clearIdentityScope();
        caseBeanDaoConfig.clearIdentityScope();
        challengeBeanDaoConfig.clearIdentityScope();
        dakaDetailBeanDaoConfig.clearIdentityScope();
        dayPlanBeanDaoConfig.clearIdentityScope();
        habitBeanDaoConfig.clearIdentityScope();
        habitDetailBeanDaoConfig.clearIdentityScope();
        historyDayBeanDaoConfig.clearIdentityScope();
        historyDetailBeanDaoConfig.clearIdentityScope();
        importantBeanDaoConfig.clearIdentityScope();
        itemBeanDaoConfig.clearIdentityScope();
        lifeBeanDaoConfig.clearIdentityScope();
        lifeDetailBeanDaoConfig.clearIdentityScope();
        lineBeanDaoConfig.clearIdentityScope();
        monthPlanBeanDaoConfig.clearIdentityScope();
        noticeBeanDaoConfig.clearIdentityScope();
        planBeanDaoConfig.clearIdentityScope();
        planDetailBeanDaoConfig.clearIdentityScope();
        poetryDataBeanDaoConfig.clearIdentityScope();
        pointBeanDaoConfig.clearIdentityScope();
        rememberBeanDaoConfig.clearIdentityScope();
        rememberDetailBeanDaoConfig.clearIdentityScope();
        scoreBeanDaoConfig.clearIdentityScope();
        squareBeanDaoConfig.clearIdentityScope();
        subjectBeanDaoConfig.clearIdentityScope();
        surnameDaoConfig.clearIdentityScope();
        tableBeanDaoConfig.clearIdentityScope();
        timetableBeanDaoConfig.clearIdentityScope();
        todoBeanDaoConfig.clearIdentityScope();
        tomatoBeanDaoConfig.clearIdentityScope();
        tomatoDetailBeanDaoConfig.clearIdentityScope();
        twiceBeanDaoConfig.clearIdentityScope();
        wordBeanDaoConfig.clearIdentityScope();
        worksBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Typed getters return the DAO fields directly, with no lookup or creation, so each call gives
     * the instance built in the constructor; each remaining getter follows the same pattern for
     * one entity type.
     */
    public BirthdayBeanDao getBirthdayBeanDao() {
        return birthdayBeanDao;
    }

    public CaseBeanDao getCaseBeanDao() {
        return caseBeanDao;
    }

    public ChallengeBeanDao getChallengeBeanDao() {
        return challengeBeanDao;
    }

    public DakaDetailBeanDao getDakaDetailBeanDao() {
        return dakaDetailBeanDao;
    }

    public DayPlanBeanDao getDayPlanBeanDao() {
        return dayPlanBeanDao;
    }

    public HabitBeanDao getHabitBeanDao() {
        return habitBeanDao;
    }

    public HabitDetailBeanDao getHabitDetailBeanDao() {
        return habitDetailBeanDao;
    }

    public HistoryDayBeanDao getHistoryDayBeanDao() {
        return historyDayBeanDao;
    }

    public HistoryDetailBeanDao getHistoryDetailBeanDao() {
        return historyDetailBeanDao;
    }

    public ImportantBeanDao getImportantBeanDao() {
        return importantBeanDao;
    }

    public ItemBeanDao getItemBeanDao() {
        return itemBeanDao;
    }

    public LifeBeanDao getLifeBeanDao() {
        return lifeBeanDao;
    }

    public LifeDetailBeanDao getLifeDetailBeanDao() {
        return lifeDetailBeanDao;
    }

    public LineBeanDao getLineBeanDao() {
        return lineBeanDao;
    }

    public MonthPlanBeanDao getMonthPlanBeanDao() {
        return monthPlanBeanDao;
    }

    public NoticeBeanDao getNoticeBeanDao() {
        return noticeBeanDao;
    }

    public PlanBeanDao getPlanBeanDao() {
        return planBeanDao;
    }

    public PlanDetailBeanDao getPlanDetailBeanDao() {
        return planDetailBeanDao;
    }

    public PoetryDataBeanDao getPoetryDataBeanDao() {
        return poetryDataBeanDao;
    }

    public PointBeanDao getPointBeanDao() {
        return pointBeanDao;
    }

    public RememberBeanDao getRememberBeanDao() {
        return rememberBeanDao;
    }

    public RememberDetailBeanDao getRememberDetailBeanDao() {
        return rememberDetailBeanDao;
    }

    public ScoreBeanDao getScoreBeanDao() {
        return scoreBeanDao;
    }

    public SquareBeanDao getSquareBeanDao() {
        return squareBeanDao;
    }

    public SubjectBeanDao getSubjectBeanDao() {
        return subjectBeanDao;
    }

    public SurnameDao getSurnameDao() {
        return surnameDao;
    }

    public TableBeanDao getTableBeanDao() {
        return tableBeanDao;
    }

    public TimetableBeanDao getTimetableBeanDao() {
        return timetableBeanDao;
    }

    public TodoBeanDao getTodoBeanDao() {
        return todoBeanDao;
    }

    public TomatoBeanDao getTomatoBeanDao() {
        return tomatoBeanDao;
    }

    public TomatoDetailBeanDao getTomatoDetailBeanDao() {
        return tomatoDetailBeanDao;
    }

    public TwiceBeanDao getTwiceBeanDao() {
        return twiceBeanDao;
    }

    public WordBeanDao getWordBeanDao() {
        return wordBeanDao;
    }

    /**
     * Last typed getter. The getters, like the fields, the constructor passes and clear(), run in
     * alphabetical order of entity type, which makes a type missing from one list easy to spot.
     */
    public WorksBeanDao getWorksBeanDao() {
        return worksBeanDao;
    }

}
