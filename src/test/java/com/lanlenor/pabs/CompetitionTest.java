/*
 * Opens event screens through the EventScreenTest helpers on an h2000dp configuration and checks
 * the competition screens by their visible text. shown flattens a view tree into its visible texts
 * in order. items finds the visible views with an id whose text contains a fragment, and item
 * polls until one exists. follow builds the activity a screen just started, using its intent. Some
 * tests change server.data(), adding menus or finishing a game, before opening the screen that
 * reads it.
 */
package com.lanlenor.pabs;

import static com.lanlenor.pabs.EventScreenTest.day;
import static com.lanlenor.pabs.EventScreenTest.open;
import static com.lanlenor.pabs.EventScreenTest.started;
import static com.lanlenor.pabs.EventScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanlenor.pabs.views.activity.DivisionTeam.ScoreBoardActivity;
import com.lanlenor.pabs.views.activity.MyTeams.TeamPoolPlayActivity;
import com.lanlenor.pabs.views.activity.ViewEventMapActivity;
import com.lanlenor.pabs.views.activity.ViewScheduleScore.ViewScheduleBeachSoccerActivity;
import com.lanlenor.pabs.views.activity.schedulescores.BracketsWebviewActivity;
import com.lanlenor.pabs.views.activity.schedulescores.DisplayPlayoffBracketsActivity;
import com.lanlenor.pabs.views.activity.standings.StandingsPoolPlayActivity;
import com.lanlenor.pabs.views.fragment.standings.StandingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Competition jobs: schedule & scores, play-offs, divisions, standings, brackets, my teams, the team schedule. */
@Config(qualifiers = "h2000dp")
public class CompetitionTest extends ServerTest {

    /** The visible texts under the view, in screen order, joined by spaces. */
    static String shown(View v) {
        // An invisible view adds nothing, and neither do its children, so GONE texts drop out of
        // expected strings. Each TextView adds its text plus a space, children follow depth-first,
        // and a row of Falcons and 2 reads "Falcons 2 ".
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + " " : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(shown(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The visible views with this id under the root whose texts hold the text given. */
    static List<View> items(View root, int id, String text) {
        List<View> out = new ArrayList<>();
        // Hidden subtrees are skipped whole. A match is added and its children are still searched.
        // An empty text matches every visible view with the id, which the tests use to count rows.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root.getId() == id && shown(root).contains(text)) out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) out.addAll(items(((ViewGroup) root).getChildAt(i), id, text));
        return out;
    }

    static View item(View root, int id, String text) throws InterruptedException {
        // Searches again after the wait; the first match in depth-first order is returned.
        waitUntil(() -> items(root, id, text).size() > 0);
        return items(root, id, text).get(0);
    }

    static boolean bold(View item, int id) {
        Typeface face = ((TextView) item.findViewById(id)).getTypeface();
        // Only a typeface whose style is exactly BOLD counts; a null typeface reads as not bold.
        return face != null && face.getStyle() == Typeface.BOLD;
    }

    /** Starts the activity that the screen started, with its intent. */
    static <A extends Activity> A follow(Activity from, Class<A> type) {
        // started supplies the intent the screen launched for this class, so its extras reach the
        // new activity.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Adds these menus to the event in the server's data. */
    void menus(String eventId, String... ids) {
        // For each event and each id, a menu object is built whose id doubles as its name, but
        // only the event with the matching eventid gets it; calling again adds duplicates.
        for (JsonElement e : server.data().getAsJsonArray("events")) {
            for (String id : ids) {
                JsonObject menu = new JsonObject();
                menu.addProperty("menuid", id);
                menu.addProperty("menuname", id);
                if (e.getAsJsonObject().get("eventid").getAsString().equals(eventId)) e.getAsJsonObject().getAsJsonArray("menus").add(menu);
            }
        }
    }

    @Test
    public void scheduleShowsFinalGamesWithTheirWinnerFiltersByTeamAndOpensTheLeaderboard() throws Exception {
        ViewEventMapActivity event = open("101");
        // tap returns a fragment, whose view is searched.
        View schedule = tap(event, "schedulescores").getView();
        // The expected text is the row's visible texts joined: names, scores, FINAL. The winner's
        // name is bold, team one at 2 to 1 and team two at 0 to 3.
        View won = item(schedule, R.id.layoutSchedule, "Falcons Rovers 2 1 FINAL");
        assertTrue(bold(won, R.id.txt_scoreboard_teamOneName) && !bold(won, R.id.txt_scoreboard_teamTwoName));
        View lost = item(schedule, R.id.layoutSchedule, "Comets Falcons 0 3 FINAL");
        assertTrue(!bold(lost, R.id.txt_scoreboard_teamOneName) && bold(lost, R.id.txt_scoreboard_teamTwoName));
        // An unplayed game shows empty score texts, hence the extra spaces, and its FINAL label is
        // gone.
        assertEquals(View.GONE, item(schedule, R.id.layoutSchedule, "Falcons Comets   09:00 AM").findViewById(R.id.txt_scoreboard_final).getVisibility());

        ((EditText) schedule.findViewById(R.id.etScoreSearch)).setText("lions");
        // The lions search keeps two games, each in its own dated inner list.
        waitUntil(() -> items(schedule, R.id.layoutSchedule, "").size() == 2);
        assertEquals(1, items(schedule, R.id.layoutSchedule, "Lions Tigers 2 0").size());
        assertEquals(2, items(schedule, R.id.rv_inner_scoreschedule, "").size()); // each game under its own date

        schedule.findViewById(R.id.btnLeaderboard).performClick();
        // The leaderboard button puts the standings fragment in the event container and shows the
        // back arrow.
        waitUntil(() -> event.getSupportFragmentManager().findFragmentById(R.id.fragment_container_viewmap) instanceof StandingsFragment);
        assertEquals(View.VISIBLE, event.findViewById(R.id.iv_back).getVisibility());
    }

    @Test
    public void playOffsScheduleListsThePlayOffGamesAndTheBracketTabTheDivisions() throws Exception {
        ViewEventMapActivity event = open("101");
        View playOffs = tap(event, "playoffs").getView();
        View game = item(playOffs, R.id.layoutSchedule, "Falcons Lions 1 2 FINAL");
        assertTrue(bold(game, R.id.txt_scoreboard_teamTwoName));
        assertEquals(1, items(playOffs, R.id.layoutSchedule, "").size());

        ((TabLayout) playOffs.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 switches to the bracket list, which lists divisions.
        item(playOffs, R.id.llScoreboardItem, "U14 Girls");
    }

    @Test
    public void aDivisionOpensItsScoreboardOverallForALeagueByPoolWithItsGamesForBeachSoccer() throws Exception {
        ViewEventMapActivity league = open("101");
        View divisions = tap(league, "teams_divisions").getView();
        item(divisions, R.id.llScoreboardItem, "U12 Boys").performClick();
        ScoreBoardActivity board = follow(league, ScoreBoardActivity.class);
        // Waiting for the last row, Tigers, ensures the table is fully bound before it is read.
        item(board.findViewById(R.id.rvScoreBoardOverallstandings), R.id.llMainBracketOverall, "Tigers");
        // Each row shows team, record, for, against, difference and ratio; Falcons score 5 against
        // 1 for a difference of 4. The ratio is wins over games, so Hawks at 1-0-1 in a later test
        // get 0.500.
        assertEquals("Falcons 2-0 5 1 4 1.000 Lions 1-0 2 0 2 1.000 Rovers 0-1-1 2 3 -1 0.000 Comets 0-1-1 1 4 -3 0.000 Tigers 0-1 0 2 -2 0.000 ",
                shown(board.findViewById(R.id.rvScoreBoardOverallstandings)));

        // Event 103 gets a teams_divisions menu before it is opened, so tap can find it.
        menus("103", "teams_divisions");
        ViewEventMapActivity beach = open("103");
        item(tap(beach, "teams_divisions").getView(), R.id.llScoreboardItem, "Men").performClick();
        ScoreBoardActivity pools = follow(beach, ScoreBoardActivity.class);
        item(pools.findViewById(R.id.recyclerviewPoolplay), R.id.llMainPoolplay, "Marlins");
        // Pool rows sit under their group heading; the differences follow for minus against, as in
        // 5 3 2 and 7 9 -2.
        assertEquals("Group A Sharks 1 0 0 0 5 3 2 3  Dolphins 1 1 0 1 7 9 -2 1  Marlins 0 1 0 0 4 4 0 0  ",
                shown(pools.findViewById(R.id.recyclerviewPoolplay)));
        pools.findViewById(R.id.btnScoreBoardSchedulesScores).performClick();
        View games = follow(pools, ViewScheduleBeachSoccerActivity.class).findViewById(R.id.rvScheduleBeachSoccer);
        // A 4 4 game still marks Dolphins, team one, bold as the winner.
        View shootout = item(games, R.id.layoutBeachscoorSchedule, "Dolphins Marlins 4 4 - - 3 2 1 0 FINAL");
        assertTrue(bold(shootout, R.id.txt_editscore_teamOneName));
        assertEquals(2, items(games, R.id.layoutBeachscoorSchedule, "").size());
    }

    @Test
    public void standingsFollowTheFinalScoresByPoolByDivisionAndInTheTournamentsBrackets() throws Exception {
        ViewEventMapActivity league = open("101");
        View standings = tap(league, "standings").getView(), table = standings.findViewById(R.id.recyclerviewStandings);
        item(table, R.id.llMainPoolplay, "Tigers");
        // The columns are W L T, for, against, difference and points. Falcons at 2 0 0 get 6 and
        // Rovers at 0 1 1 get 1, so a win is worth 3 and a tie 1.
        assertEquals("Pool A Falcons 2 0 0 5 1 4 6  Rovers 0 1 1 2 3 -1 1  Comets 0 1 1 1 4 -3 1  "
                + "Pool B Lions 1 0 0 2 0 2 3  Tigers 0 1 0 0 2 -2 0  ", shown(table));
        ((Spinner) standings.findViewById(R.id.spnStandingsDivision)).setSelection(1);
        // Division position 1 shows overall rows instead of pools.
        item(table, R.id.llMainBracketOverall, "Eagles");
        assertEquals("Hawks 1-0-1 5 3 2 0.500 Owls 0-0-1 1 1 0 0.000 Eagles 0-1 2 4 -2 0.000 ", shown(table));
        item(table, R.id.llMainBracketOverall, "Hawks").performClick();
        // Tapping a team row opens its schedule with that team's id, 21 for Hawks in this data.
        assertEquals("21", started(league, ViewScheduleBeachSoccerActivity.class).getStringExtra("TEAM_ID"));

        ViewEventMapActivity tournament = open("102");
        View tabs = tap(tournament, "standings").getView();
        item(tabs, R.id.llMainPoolplay, "Diggers (3) 0-0");
        ((TabLayout) tabs.findViewById(R.id.tablayoutStandings)).getTabAt(1).select();
        // Game 723 is finished in the server data only after the bracket click; the pool-play
        // screen built next reads the new score, giving Diggers 1-0.
        item(tabs, R.id.llBracket, "Championship").performClick();
        for (JsonElement game : server.data().getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("id").getAsInt() != 723) continue;
            for (String[] score : new String[][] {{"team1score", "1"}, {"team2score", "2"}, {"team1wins", "1"}, {"team2wins", "2"}, {"status", "1"}}) {
                game.getAsJsonObject().addProperty(score[0], score[1]);
            }
        }
        StandingsPoolPlayActivity bracket = follow(tournament, StandingsPoolPlayActivity.class);
        View diggers = item(bracket.findViewById(R.id.rvStandingsPoolplay), R.id.llStandingBeachsoccer, "Diggers");
        assertEquals("Diggers (3) 1 - 0 - 0 3 1 Blockers (2) 0 - 0 - 0 0 0 Spikers (1) 0 - 1 - 0 0 -1 ", shown(bracket.findViewById(R.id.rvStandingsPoolplay)));
        diggers.performClick();
        ViewScheduleBeachSoccerActivity games = follow(bracket, ViewScheduleBeachSoccerActivity.class);
        View game = item(games.findViewById(R.id.rvScheduleBeachSoccer), R.id.layoutBeachscoorSchedule, "Spikers Diggers");
        assertEquals(1, items(games.findViewById(R.id.rvScheduleBeachSoccer), R.id.layoutBeachscoorSchedule, "").size());
        // Unplayed set columns show dashes, and the 1 2 tally makes Diggers, team two, bold.
        assertTrue(shown(game).contains("Spikers Diggers - - - - - - - - - - 1 2 FINAL") && bold(game, R.id.txt_teamTwoName));
    }

    @Test
    public void aBracketTabShowsThePublishedBracketsPageOrHidesAnUnpublishedOne() throws Exception {
        ViewEventMapActivity event = open("101");
        item(tap(event, "brackets").getView(), R.id.llScoreboardItem, "U12 Boys").performClick();
        BracketsWebviewActivity brackets = follow(event, BracketsWebviewActivity.class);
        assertEquals("101", brackets.getEventId());
        WebView page = brackets.findViewById(R.id.webview_brackets);
        // Polls until the WebView's last loaded URL is the published bracket page.
        waitUntil(() -> "http://brackets.example.com/gold?appid=1".equals(shadowOf(page).getLastLoadedUrl()));
        // then a division without brackets: its answer alone, no tab and no page
        item(event.findViewById(android.R.id.content), R.id.llScoreboardItem, "U14 Girls").performClick();
        // The event screen is still alive after follow, so its bracket list is clicked again for
        // the second division.
        BracketsWebviewActivity none = follow(event, BracketsWebviewActivity.class);
        // This has its own polling loop because waitForToast is private to AccountTest.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "No brackets for this division yet.".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(0, ((TabLayout) none.findViewById(R.id.tablayout_brackets)).getTabCount());
        assertNull(shadowOf((WebView) none.findViewById(R.id.webview_brackets)).getLastLoadedUrl());
        ((TabLayout) brackets.findViewById(R.id.tablayout_brackets)).getTabAt(1).select();
        // Selecting tab 1 on the first brackets screen hides its WebView.
        waitUntil(() -> page.getVisibility() == View.GONE);
    }

    @Test
    public void thePlayOffBracketsScreenListsTheDivisionsBracketsAndOpensOne() throws Exception {
        // The screen is built straight from its extras instead of through an event screen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DisplayPlayoffBracketsActivity.class)
                .putExtra("TYPE", "division").putExtra("EVENT_ID", "101").putExtra("DIVISIONID", "1011").putExtra("DIVISIONNAME", "U12 Boys");
        DisplayPlayoffBracketsActivity list = Robolectric.buildActivity(DisplayPlayoffBracketsActivity.class, intent).setup().get();
        View brackets = list.findViewById(R.id.recyclerview_brackets);
        item(brackets, R.id.llBracket, "Silver Bracket Unpublished");
        item(brackets, R.id.llBracket, "Gold Bracket Published").performClick();
        // Opening a published bracket passes the event id under EVENTID, not EVENT_ID.
        assertEquals("101", started(list, BracketsWebviewActivity.class).getStringExtra("EVENTID"));
    }

    @Test
    public void myTeamsListsTheUsersTeamsAddsOneFromADivisionAndRemovesThem() throws Exception {
        EventScreenTest.signIn();
        ViewEventMapActivity event = open("101");
        View mine = tap(event, "myteams").getView();
        // Rovers is already among the user's teams in the server data.
        item(mine, R.id.llMainView, "Rovers");
        event.findViewById(R.id.txtIcon).performClick();
        item(mine, R.id.llScoreboardItem, "U12 Boys").performClick();
        TeamPoolPlayActivity teams = follow(event, TeamPoolPlayActivity.class);
        ((View) item(teams.findViewById(R.id.rvTeamPoolPlay), R.id.txtMyTeams, "Falcons").getParent()).findViewById(R.id.txt_add).performClick();
        // The add control is a sibling of the team name, so it is reached through the name's
        // parent; the confirmation is read from the dialog window's decor view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Falcons is added to My Teams."));

        event.findViewById(R.id.iv_back).performClick();
        View list = event.findViewById(R.id.rv_myteam);
        item(list, R.id.llMainView, "Falcons");
        // Back returns to the my-teams list, which now shows Falcons after Rovers.
        assertEquals("Rovers Falcons ", shown(list));

        item(list, R.id.llMainView, "Rovers").findViewById(R.id.imgMyTeamsDelete).performClick();
        waitUntil(() -> shown(list).equals("Falcons "));
        item(list, R.id.llMainView, "Falcons").findViewById(R.id.imgMyTeamsDelete).performClick();
        // Once the last team is deleted, a dialog says there are none.
        waitUntil(() -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You have no teams yet."));
        // The server's list for user 7, event 101 ends up empty.
        assertEquals(0, server.data().getAsJsonObject("myteams").getAsJsonObject("7").getAsJsonArray("101").size());
    }

    @Test
    public void theTeamScheduleScreenListsTheTeamsGamesUnderTheirDates() throws Exception {
        EventScreenTest.signIn();
        ViewEventMapActivity event = open("101");
        item(tap(event, "myteams").getView(), R.id.llMainView, "Rovers").performClick();
        ViewScheduleBeachSoccerActivity rovers = follow(event, ViewScheduleBeachSoccerActivity.class);
        // Tapping a my-teams row opens that team's schedule.
        View lost = item(rovers.findViewById(R.id.rvScheduleBeachSoccer), R.id.layoutSchedule, "Falcons Rovers 2 1 FINAL");
        // Each game is listed under its date, from day(-1) and day(0): first the 2 1 loss, then
        // the 1 1 tie.
        assertEquals("Rovers " + day(-1) + " Score Falcons Rovers 2 1 FINAL 09:00 AM U12 Boys Pool A Field: 1 "
                + day(0) + " Score Rovers Comets 1 1 FINAL 09:00 AM U12 Boys Pool A Field: 1 ", shown(rovers.findViewById(android.R.id.content)));
        // Falcons, team one, won 2 1, so that name is bold.
        assertTrue(bold(lost, R.id.txt_scoreboard_teamOneName));
    }
}
