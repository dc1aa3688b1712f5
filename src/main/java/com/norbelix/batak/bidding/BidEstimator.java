/*
 * Runs one game of Batak on a scene2d stage. The constructor deals the hands, adds the table
 * images and shows the bid buttons, selectTrump fixes trump and starts play, and update is called
 * repeatedly to move the game one step at a time. Cards go from hands into the shared cards list
 * through playCard. resolveTrick credits each trick through roundScores and pendingWinner, and
 * update then clears the table, scores the round once the human hand is empty and redeals. Bots
 * choose through chooseBotCard, which filters candidates with isPlayable, while estimateTricks and
 * estimateBid value a filled hand from fixed tables.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.norbelix.batak.cards.ButtonFactory;
import com.norbelix.batak.cards.Card;
import com.norbelix.batak.cards.Deck;
import com.norbelix.batak.cards.Suit;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

// Game state of one round: the deal, the bet buttons, the trump selection
// and the check of whether a card may be played.
/**
 * Game controller for Batak.
 * <p>
 * Lays out the hands, plays bot turns, resolves tricks and scores rounds. Estimates how many
 * tricks a hand can take (estimateTricks), and estimates a bid for one seat (estimateBid) from
 * lookup tables keyed on the number of aces, the count of jacks, queens and kings, the shortest of
 * clubs, hearts and diamonds, and spade length.
 * </p>
 */
public final class BidEstimator {
    /**
     * Seat index of the most recent trick winner, written by resolveTrick together with
     * pendingWinner. Unlike pendingWinner, update does not reset it to -1 after handling the
     * trick, so it still names the last winner after the table is cleared.
     */
    private int lastWinner;
    private boolean busy;
    private int selectedSeat = -1;

    /**
     * Suit choice buttons for the human's trump selection. selectTrump creates each one the first
     * time it reaches the human branch and only makes it visible again on later rounds, so each
     * button is added to the stage once and keeps its single listener.
     */
    ImageButton clubsButton = null;
    ImageButton heartsButton = null;
    ImageButton spadesButton = null;
    ImageButton diamondsButton = null;
    /**
     * Extra bid buttons that exist only for the contract types that create them in
     * createBetButtons: the pass button for Ihale, and El Almaz, named "0", together with the
     * one-to-four buttons for KozMaca.
     */
    TextButton passButton = null;
    TextButton elAlmazButton = null;

    /**
     * Bid buttons for the values one to thirteen, built lazily in createBetButtons and named with
     * their number as text. Five to thirteen are created for every contract type; one to four are
     * created only for KozMaca.
     */
    TextButton oneButton = null;
    TextButton twoButton = null;
    TextButton threeButton = null;
    TextButton fourButton = null;
    TextButton fiveButton = null;
    TextButton sixButton = null;
    TextButton sevenButton = null;
    TextButton eightButton = null;
    TextButton nineButton = null;
    TextButton tenButton = null;
    TextButton elevenButton = null;
    TextButton twelveButton = null;
    TextButton thirteenButton = null;

    /**
     * Window of the final score sheet. update removes any earlier window from the stage before
     * adding the new one, so repeated game ends do not leave stacked windows behind.
     */
    Window resultWindow = null;

    /**
     * Seat whose turn it is. Seat 0 is the human, whose cards layoutHands places as an interactive
     * fan and highlightHand marks playable; any seat above 0 is played through chooseBotCard.
     * playCard advances it by one, modulo 4, after every card.
     */
    public int currentPlayer;
    
    
    public int cardsInRound;

    /**
     * Number of cards down in the current trick. playCard raises it and update sets it back to 0
     * while handling pendingWinner. playBotTurn resolves the trick instead of playing a card once
     * it has reached playerCount.
     */
    public int cardsInTrick;
    public boolean finished;
    /**
     * Trump suit for the round. The constructor starts it at spades. selectTrump overwrites it
     * with spades for KozMaca or with a bot's longest suit; for the human seat that branch only
     * shows the suit buttons and does not assign it.
     */
    public Suit trumpSuit;
    /**
     * Set by playCard when the fourth card of a trick lands. The next update call resolves the
     * trick and clears the flag. selectTrump also clears it after a bot has picked trump.
     */
    public boolean trickComplete;
    /**
     * trumpPlayed is true once a trump has been played this round and is reset on each deal.
     */
    public boolean trumpPlayed;
    /**
     * Seat that won the last resolved trick and is waiting for update to clear the table, or -1
     * when there is none. While it is 0 or more, update's first branch runs before any
     * trickComplete or turn logic.
     */
    private int pendingWinner = -1;

    /**
     * Stage that every actor here is added to. Positions throughout this class use a 720 by 1280
     * area, the same area the board and wood images cover together.
     */
    GameStage stage;
    /**
     * Fixed at construction. It decides the player count, which bid buttons appear, whether trump
     * is forced to spades, and which scoring rule update applies at round end.
     */
    BidType contractType;
    /**
     * Set to true only when the contract type is EsliIhale.
     */
    private boolean auctionMode;

    /** Cards currently on the table (played this trick). */
    public List<Card> cards;
    /**
     * Hands are looked up by position in estimateTricks, so this list must be assigned before any
     * estimate, and each hand must hold non-null cards. The estimator only reads the hand and never
     * changes it.
     * <p>
     * One inner list per seat, indexed by the position passed to estimateBid. It must be set
     * before that call; the estimator only reads it.
     */
    public List<List<Card>> hands;
    /**
     * One list per seat holding every card that seat has played, appended by playCard in play
     * order.
     */
    public List<List<Card>> playedCards;
    /**
     * One list per seat that gets one entry for each trick won, so a list's size is that seat's
     * trick count for the round. update reads these sizes and clears the lists at round end.
     */
    private List<List<Integer>> roundScores;
    /**
     * One list per seat with one score entry per finished round, filled by update's scoring and
     * handed to ScoreDialog when the game ends.
     */
    List<List<Integer>> bidHistory;
    /**
     * One BidDisplay per seat. resolveTrick writes the winner's trick count into tricksWon as
     * text, and update resets every seat to "0" after scoring a round.
     */
    List<BidDisplay> players;
    /**
     * Bid per seat, initialised to 0 for each seat in the constructor. update compares it with
     * tricks won to score the round, and chooseBotCard uses it as the leading bot's target.
     */
    List<Integer> bids;

    /**
     * Wood strip across the bottom 112.5 units. layoutHands brings it to the front after placing
     * the human's last card, so it covers the bottom edge of the lower card row.
     */
    private Image bottomBar;
    /**
     * Frame that marks the chosen trump. It starts off screen at -200,-200, selectTrump moves it
     * over the chosen suit's spot, and update hides it at round end.
     */
    Image trumpMarker;
    /**
     * Notepad image that carries a ScoreClickListener. It is hidden while bids are taken and shown
     * again once selectTrump has set trump.
     */
    Image scoreButton;

    /**
     * Score dialog built from bidHistory when dealerIndex reaches the game length; its window is
     * what resultWindow holds.
     */
    ScoreDialog scoreSheet;

    /**
     * 3 for UcBesSekiz and 4 otherwise. It sets the cards per hand, 52 / playerCount, and the
     * modulus that maps table positions to seats in resolveTrick.
     */
    int playerCount;
    /**
     * Count of rounds finished. update raises it after scoring and ends the game once it reaches
     * GameSettings.gameLength; selectTrump places the bid displays only while it is still 0.
     */
    int dealerIndex;
    /**
     * Seat that led the current trick. resolveTrick adds a card's position in cards to it, modulo
     * playerCount, to find the seat that played that card.
     */
    int leadSeat;
    /**
     * Seat that opened the bidding. createBetButtons sets it from dealerIndex % 4, and in KozMaca
     * selectTrump passes it to playBotTurn when a bot holds the turn.
     */
    int dealer;

    // Places the players' bid displays on the first round, then sets the trump suit:
    // spades in KozMaca, the bot's longest suit, or the suit buttons for the human player.
    static void selectTrump(BidEstimator state) {
        // The bid displays are placed only in the first round, because dealerIndex is 0 only until
        // update scores the first round. Later rounds reuse the actors that are already on the
        // stage.
        if (state.dealerIndex == 0) {
            // Seat 0 is centred above the table's lower edge at y 560 and seat 2 sits near the
            // top. Seats 1 and 3 stand on the right and left edges turned 90 and -90 degrees,
            // which is why their offsets use height for x and width for y.
            for (int seat = 0; seat < state.playerCount; seat++) {
                if (seat == 0) {
                    BidDisplay display = state.players.get(seat);
                    display.setY(560f + display.getHeight() / 2f);
                    display.setX((720f - display.getWidth()) / 2f);
                    state.stage.addActor(display);
                } else if (seat == 1) {
                    BidDisplay display = state.players.get(seat);
                    // Because this display is turned a quarter turn, its width runs vertically.
                    // Subtracting width / 1.5 from 920 and half the height from 720 keeps it
                    // inside the right edge. Example: a 150 by 40 display lands at y 820 and x
                    // 700.
                    display.setY(920f - display.getWidth() / 1.5f);
                    display.setX(720f - display.getHeight() * 0.5f);
                    display.setRotation(90f);
                    state.stage.addActor(display);
                } else if (seat == 2) {
                    BidDisplay display = state.players.get(seat);
                    display.setY(1280f - display.getHeight() * 1.5f);
                    display.setX((720f - display.getWidth()) / 2f);
                    state.stage.addActor(display);
                } else if (seat == 3) {
                    BidDisplay display = state.players.get(seat);
                    // Mirrors seat 1 on the left side. With a 150 by 40 display it lands at y 980
                    // and x 20, and rotateBy turns it -90 degrees from whatever angle it already
                    // has.
                    display.setY(920f + display.getWidth() * 0.4f);
                    display.setX(display.getHeight() * 0.5f);
                    display.rotateBy(-90f);
                    state.stage.addActor(display);
                }
            }
        }
        // KozMaca fixes trump to spades with no choice, so the marker goes straight to the spade
        // spot and play starts at once. If a bot holds the turn, playBotTurn is called with the
        // dealer seat; otherwise the human's cards are highlighted.
        if (state.contractType.equals(BidType.KozMaca)) {
            state.trumpSuit = Suit.SPADES;
            state.trumpMarker.setVisible(true);
            state.trumpMarker.setBounds(572, 1135, 105, 105);
            state.scoreButton.setVisible(true);
            if (state.currentPlayer > 0) {
                state.playBotTurn(state.dealer);
            } else {
                state.highlightHand();
            }
        } else if (state.currentPlayer > 0) {
            int diamonds = 0;
            int spades = 0;
            int hearts = 0;
            int clubs = 0;
            // Only the hand of currentPlayer is counted, so the turn must already point at the bot
            // that won the bidding when selectTrump runs.
            for (Card card : state.hands.get(state.currentPlayer)) {
                if (card.suit.equals(Suit.SPADES)) {
                    spades++;
                } else if (card.suit.equals(Suit.HEARTS)) {
                    hearts++;
                } else if (card.suit.equals(Suit.DIAMONDS)) {
                    diamonds++;
                } else if (card.suit.equals(Suit.CLUBS)) {
                    clubs++;
                }
            }
            // Ties go to the suit tested first, in the order spades, clubs, hearts, diamonds.
            // Example: with 3 spades, 4 clubs, 4 hearts and 2 diamonds the max is 4, and clubs
            // beats hearts because it is tested first.
            int max = Math.max(Math.max(Math.max(clubs, hearts), diamonds), spades);
            float markerY = 0;
            float markerX;
            // Each suit has a fixed marker spot: spades at 572,1135 and diamonds at 44,1135 along
            // the top, clubs at 50,610 and hearts at 570,610 lower down. The 105 by 105 frame is
            // then moved there.
            if (spades == max) {
                state.trumpSuit = Suit.SPADES;
                markerX = 572;
                markerY = 1135;
            } else if (clubs == max) {
                state.trumpSuit = Suit.CLUBS;
                markerX = 50;
                markerY = 610;
            } else if (hearts == max) {
                state.trumpSuit = Suit.HEARTS;
                markerX = 570;
                markerY = 610;
            } else if (diamonds == max) {
                state.trumpSuit = Suit.DIAMONDS;
                markerX = 44;
                markerY = 1135;
            } else {
                markerX = 0;
            }
            // Clearing trickComplete keeps the next update call from treating the trick that is
            // about to start as already finished.
            state.trickComplete = false;
            state.trumpMarker.setVisible(true);
            state.trumpMarker.setBounds(markerX, markerY, 105, 105);
            if (GameSettings.debugLogging) {
                System.out.println("New joker: " + state.trumpSuit.label);
            }
            state.scoreButton.setVisible(true);
            // The bot that chose trump also makes the first play. currentPlayer is still its seat
            // at this point.
            state.playBotTurn(state.currentPlayer);
        } else {
            if (GameSettings.debugLogging) {
                System.out.println("Joker selector called");
            }
            // One listener instance, built with this state, is shared by all four suit buttons.
            JokerClickListener suitListener = new JokerClickListener(state);
            // Buttons are created only once and simply shown again in later rounds, so a second
            // round does not stack duplicate actors or listeners on the stage.
            if (state.clubsButton == null) {
                if (GameSettings.debugLogging) {
                    System.out.println("w: " + state.stage.getWidth() + ", h: " + state.stage.getHeight());
                }
                state.clubsButton = new ButtonFactory("SuitButton", Suit.CLUBS).createImageButton();
                state.clubsButton.setX(190f);
                // The suit buttons form a two by two grid at x 190 and x 190 plus one button
                // width. Clubs and hearts sit in the upper row at 640 plus one button height;
                // spades and diamonds sit lower, at 640 minus a seventh of a height. With 100 by
                // 100 buttons that gives x 190 and 290, and y 740 and about 625.7.
                state.clubsButton.setY(state.clubsButton.getHeight() + 640f);
                state.clubsButton.setName("ClubsButton");
                // A z-index past the number of actors already on the stage moves the button to the
                // end of the draw order, so it is drawn above the cards and table images.
                state.clubsButton.setZIndex(1000);
                state.clubsButton.addListener(suitListener);
                state.stage.addActor(state.clubsButton);
            } else {
                state.clubsButton.setVisible(true);
            }
            if (state.heartsButton == null) {
                state.heartsButton = new ButtonFactory("SuitButton", Suit.HEARTS).createImageButton();
                state.heartsButton.setX(state.clubsButton.getWidth() + 190f);
                state.heartsButton.setY(state.clubsButton.getHeight() + 640f);
                state.heartsButton.setName("HeartsButton");
                state.heartsButton.setZIndex(1000);
                state.heartsButton.addListener(suitListener);
                state.stage.addActor(state.heartsButton);
            } else {
                state.heartsButton.setVisible(true);
            }
            if (state.spadesButton == null) {
                state.spadesButton = new ButtonFactory("SuitButton", Suit.SPADES).createImageButton();
                state.spadesButton.setX(190f);
                state.spadesButton.setY(640f - state.clubsButton.getHeight() / 7f);
                state.spadesButton.setName("SpadesButton");
                state.spadesButton.setZIndex(1000);
                state.spadesButton.addListener(suitListener);
                state.stage.addActor(state.spadesButton);
            } else {
                state.spadesButton.setVisible(true);
            }
            if (state.diamondsButton == null) {
                state.diamondsButton = new ButtonFactory("SuitButton", Suit.DIAMONDS).createImageButton();
                state.diamondsButton.setX(state.clubsButton.getWidth() + 190f);
                state.diamondsButton.setY(640f - state.clubsButton.getHeight() / 7f);
                state.diamondsButton.setName("DiamondsButton");
                state.diamondsButton.setZIndex(1000);
                state.diamondsButton.addListener(suitListener);
                state.stage.addActor(state.diamondsButton);
            } else {
                state.diamondsButton.setVisible(true);
            }
        }
    }

    /**
     * Builds a new game. Settings are reloaded and Animations.timestamps is emptied so that update
     * does not wait on entries from an earlier game. The background, marker and score button are
     * added before any card, so the cards added later are drawn above them.
     */
    public BidEstimator(BidType bidType, GameStage stage) {
        PreferencesStore.INSTANCE.loadSettings();
        Animations.timestamps.clear();
        if (GameSettings.debugLogging) {
            System.out.println("Gamestate created");
        }
        currentPlayer = 0;

        this.stage = stage;
        this.contractType = bidType;
        Deck deck = new Deck();
        deck.shuffle();

        // The board covers the upper 720 by 720 square starting at y 560, and the wood fills the
        // 560 units below it. setBounds replaces the width and height that were just set from the
        // screen width.
        Image pokerTable = new Image(Assets.INSTANCE.boardTexture);
        pokerTable.setWidth(Gdx.graphics.getWidth());
        pokerTable.setHeight(Gdx.graphics.getWidth());
        pokerTable.setBounds(0, 560, 720, 720);
        // toBack moves each background behind every actor that is already on the stage.
        pokerTable.toBack();
        stage.addActor(pokerTable);

        Image woodVertical = new Image(Assets.INSTANCE.woodTexture);
        woodVertical.setWidth(Gdx.graphics.getWidth());
        woodVertical.setHeight(Gdx.graphics.getWidth());
        woodVertical.setBounds(0, 0, 720, 560);
        woodVertical.toBack();
        stage.addActor(woodVertical);

        // bottom back strip
        this.bottomBar = new Image(Assets.INSTANCE.woodTexture);
        bottomBar.setWidth(720);
        // 120 × 0.9375 is 112.5, the same height setBounds gives the strip on the next line.
        bottomBar.setHeight(120 * 0.9375f);
        bottomBar.setBounds(0, 0, 720, 112.5f);
        bottomBar.toFront();
        stage.addActor(bottomBar);

        //trump marker
        this.trumpMarker = new Image(Assets.INSTANCE.frameTexture);
        trumpMarker.setWidth(Gdx.graphics.getWidth());
        trumpMarker.setHeight(Gdx.graphics.getWidth());
        // The marker starts at -200,-200, outside the visible area, and stays there until a trump
        // is chosen.
        trumpMarker.setBounds(-200, -200, 105, 105);
        trumpMarker.toFront();
        stage.addActor(trumpMarker);

        //score button
        this.scoreButton = new Image(Assets.INSTANCE.notepadTexture);
        scoreButton.setWidth(80);
        scoreButton.setHeight(80);
        scoreButton.setBounds(170, 620, 80, 80);
        scoreButton.toFront();
        // The score button stays hidden until selectTrump shows it.
        scoreButton.setVisible(false);
        scoreButton.addListener(new ScoreClickListener(this));
        stage.addActor(scoreButton);

        // UcBesSekiz seats three players and every other contract type seats four. Every per-seat
        // list and the deal below follow this count.
        if (bidType.equals(BidType.UcBesSekiz)) {
            // 3 players
            this.playerCount = 3;
        } else {
            // 4 players
            this.playerCount = 4;
        }

        // Only EsliIhale sets auctionMode; every other type leaves it false.
        if (bidType.equals(BidType.EsliIhale)) {
            this.auctionMode = true;
        }

        // Each per-seat list gets exactly playerCount entries in the loop below, indexed by seat.
        // The capacities given here only size the backing arrays.
        hands = new ArrayList<List<Card>>(playerCount);
        playedCards = new ArrayList<List<Card>>(playerCount);
        cards = new ArrayList<Card>(playerCount);
        bidHistory = new ArrayList<List<Integer>>(playerCount);
        roundScores = new ArrayList<List<Integer>>(playerCount);
        players = new ArrayList<BidDisplay>(playerCount);
        bids = new ArrayList<Integer>(playerCount);



        // Seat i gets an empty hand, an empty played list, an empty history, an empty trick tally,
        // a BidDisplay built with its index, and a starting bid of 0.
        for (int i = 0; i < playerCount; i++) {
            hands.add(new LinkedList<>());
            playedCards.add(new LinkedList<>());
            bidHistory.add(new LinkedList<>());
            roundScores.add(new LinkedList<>());
            players.add(new BidDisplay(i));
            bids.add(0);
        }

        // This is the whole-card share per seat: 52 / 4 is 13, and 52 / 3 is 17 with one card left
        // in the deck.
        int cardsPerPlayer = 52 / playerCount;

        // Cards are dealt one at a time around the seats, so every pass gives each hand one card.
        // deck.draw runs playerCount × cardsPerPlayer times, 52 times for four players and 51
        // times for three.
        for (int i = 0; i < cardsPerPlayer; i++) {
            for (int j = 0; j < playerCount; j++) {

                hands.get(j).add(deck.draw());
            }
        }


        // Both counters start at 0 for the first round; update resets them the same way before
        // each redeal.
        cardsInRound = 0;
        cardsInTrick = 0;

        dealerIndex = 0;
        leadSeat = 0;

        trumpSuit = Suit.SPADES;

        // layoutHands must run after the deal because it sorts and places the dealt cards.
        // createBetButtons then sets the opening turn and shows the bid choices.
        layoutHands(0);
        // The game waits on the bid buttons from here; no card is played until selectTrump runs.
        createBetButtons();


    }

    /**
     * Sets the bidding seat for the round and shows the bid buttons, creating any that do not
     * exist yet and making existing ones visible again.
     */
    private void createBetButtons() {
        // dealerIndex % 4 rotates the opening seat each round: round 0 opens at seat 0 and round 5
        // at seat 1. dealer and leadSeat take the same value, so the dealer always follows
        // dealerIndex after this call.
        this.setTurn(dealerIndex % 4);
        dealer = dealerIndex % 4;
        leadSeat = dealerIndex % 4;
        // The score button is hidden during bidding and comes back when selectTrump sets trump.
        scoreButton.setVisible(false);

        if (dealer > 0) {
            this.setTurn(dealer);

        }

        if (GameSettings.debugLogging) {
            System.out.println("Bet selector called");
        }
        // One BetClickListener is shared by every bid button. Each button's name holds its bid as
        // text: the numbers for 1 to 13, "-1" for pass and "0" for El Almaz.
        BetClickListener betListener = new BetClickListener(this);
        float buttonWidth = 0;
        float buttonHeight = 0;
        float xAxis = 0;
        // Button size and the grid origin are computed only when the 13 button is first made. The
        // button is doubled from the factory size, and xAxis centres four columns spaced 1.3
        // widths apart. Example: a 60-wide factory button gives buttonWidth 120 and xAxis (720 -
        // 588) / 2 = 66, so columns start at 66, 222, 378 and 534 and the last ends at 654, 66
        // from the edge.
        if (thirteenButton == null) {
            thirteenButton = new ButtonFactory("TextButton", "13").button;

            buttonHeight = thirteenButton.getHeight() * 2;
            buttonWidth = thirteenButton.getWidth() * 2;
            xAxis = (720f - (buttonWidth * 4.9f)) / 2;
            thirteenButton.setWidth(buttonWidth);
            thirteenButton.setHeight(buttonHeight);
            thirteenButton.setX(xAxis);
            // Rows are offset from y 700 by multiples of the doubled height h: 3.6h for 13 to 10,
            // 2.3h for 9 to 6, h for 5 and the other third-row buttons, and -0.3h for 1 and El
            // Almaz. With h = 80 that puts the rows at y 988, 884, 780 and 676.
            thirteenButton.setY(thirteenButton.getHeight() * 3.6f + 700f);
            thirteenButton.setName("13");
            thirteenButton.setZIndex(1000);
            thirteenButton.addListener(betListener);
            stage.addActor(thirteenButton);
        } else {
            thirteenButton.setVisible(true);
        }
        if (twelveButton == null) {
            twelveButton = new ButtonFactory("TextButton", "12").button;

            twelveButton.setWidth(buttonWidth);
            twelveButton.setHeight(buttonHeight);
            // Every later button reads thirteenButton's final width and height, so the 13 button
            // must be created first. On later rounds it already exists and only has its visibility
            // restored.
            twelveButton.setX(thirteenButton.getWidth()* 1.3f + xAxis);
            twelveButton.setY(thirteenButton.getHeight() * 3.6f + 700f);
            twelveButton.setName("12");
            twelveButton.setZIndex(1000);
            twelveButton.addListener(betListener);
            stage.addActor(twelveButton);
        } else {
            twelveButton.setVisible(true);
        }
        if (elevenButton == null) {
            elevenButton = new ButtonFactory("TextButton", "11").button;

            elevenButton.setWidth(buttonWidth);
            elevenButton.setHeight(buttonHeight);
            elevenButton.setX(thirteenButton.getWidth() * 2.6f + xAxis);
            elevenButton.setY(thirteenButton.getHeight() * 3.6f + 700f);
            elevenButton.setName("11");
            elevenButton.setZIndex(1000);
            elevenButton.addListener(betListener);
            stage.addActor(elevenButton);
        } else {
            elevenButton.setVisible(true);
        }
        if (tenButton == null) {
            tenButton = new ButtonFactory("TextButton", "10").button;

            tenButton.setWidth(buttonWidth);
            tenButton.setHeight(buttonHeight);
            tenButton.setX(thirteenButton.getWidth() * 3.9f + xAxis);
            tenButton.setY(thirteenButton.getHeight() * 3.6f + 700f);
            tenButton.setName("10");
            tenButton.setZIndex(1000);
            tenButton.addListener(betListener);
            stage.addActor(tenButton);
        } else {
            tenButton.setVisible(true);
        }
        if (nineButton == null) {
            nineButton = new ButtonFactory("TextButton", "9").button;

            nineButton.setWidth(buttonWidth);
            nineButton.setHeight(buttonHeight);
            nineButton.setX(xAxis);
            nineButton.setY(thirteenButton.getHeight() * 2.3f + 700f);
            nineButton.setName("9");
            nineButton.setZIndex(1000);
            nineButton.addListener(betListener);
            stage.addActor(nineButton);
        } else {
            nineButton.setVisible(true);
        }
        if (eightButton == null) {
            eightButton = new ButtonFactory("TextButton", "8").button;

            eightButton.setWidth(buttonWidth);
            eightButton.setHeight(buttonHeight);
            eightButton.setX(thirteenButton.getWidth() * 1.3f + xAxis);
            eightButton.setY(thirteenButton.getHeight() * 2.3f + 700f);
            eightButton.setName("8");
            eightButton.setZIndex(1000);
            eightButton.addListener(betListener);
            stage.addActor(eightButton);
        } else {
            eightButton.setVisible(true);
        }
        if (sevenButton == null) {
            sevenButton = new ButtonFactory("TextButton", "7").button;

            sevenButton.setWidth(buttonWidth);
            sevenButton.setHeight(buttonHeight);
            sevenButton.setX(thirteenButton.getWidth() * 2.6f + xAxis);
            sevenButton.setY(thirteenButton.getHeight() * 2.3f + 700f);
            sevenButton.setName("7");
            sevenButton.setZIndex(1000);
            sevenButton.addListener(betListener);
            stage.addActor(sevenButton);
        } else {
            sevenButton.setVisible(true);
        }
        if (sixButton == null) {
            sixButton = new ButtonFactory("TextButton", "6").button;

            sixButton.setWidth(buttonWidth);
            sixButton.setHeight(buttonHeight);
            sixButton.setX(thirteenButton.getWidth() * 3.9f + xAxis);
            sixButton.setY(thirteenButton.getHeight() * 2.3f + 700f);
            sixButton.setName("6");
            sixButton.addListener(betListener);
            stage.addActor(sixButton);
        } else {
            sixButton.setVisible(true);
        }

        if (fiveButton == null) {
            fiveButton = new ButtonFactory("TextButton", "5").button;

            fiveButton.setWidth(buttonWidth);
            fiveButton.setHeight(buttonHeight);
            fiveButton.setX(xAxis);
            fiveButton.setY(thirteenButton.getHeight() + 700f);
            fiveButton.setName("5");
            fiveButton.addListener(betListener);
            stage.addActor(fiveButton);
        } else {
            fiveButton.setVisible(true);
        }
        // Ihale puts a pass button in the third row beside the 5. At 3.6 widths it spans the three
        // remaining columns; with buttonWidth 120 it is 432 wide and runs from x 222 to 654.
        // Contract types other than Ihale and KozMaca show only 5 to 13.
        if (contractType.equals(BidType.Ihale)) {

            if (passButton == null) {
                passButton = new ButtonFactory("TextButton", "Pas").button;

                passButton.setWidth(buttonWidth * 3.6f);
                passButton.setHeight(buttonHeight);
                passButton.setX(xAxis + (thirteenButton.getWidth() * 1.3f));
                passButton.setY(thirteenButton.getHeight() + 700f);
                passButton.setName("-1");
                passButton.addListener(betListener);
                stage.addActor(passButton);
            } else {
                passButton.setVisible(true);
            }
        } else if (contractType.equals(BidType.KozMaca)){

            // KozMaca fills the third row with 4, 3 and 2 in the last three columns, then adds a
            // fourth row.
            if (fourButton == null) {
                fourButton = new ButtonFactory("TextButton", "4").button;

                fourButton.setWidth(buttonWidth);
                fourButton.setHeight(buttonHeight);
                fourButton.setX(thirteenButton.getWidth() * 1.3f +xAxis);
                fourButton.setY(thirteenButton.getHeight() + 700f);
                fourButton.setName("4");
                fourButton.addListener(betListener);
                stage.addActor(fourButton);
            } else {
                fourButton.setVisible(true);
            }
            if (threeButton == null) {
                threeButton = new ButtonFactory("TextButton", "3").button;

                threeButton.setWidth(buttonWidth);
                threeButton.setHeight(buttonHeight);
                threeButton.setX(thirteenButton.getWidth() * 2.6f +xAxis);
                threeButton.setY(thirteenButton.getHeight() + 700f);
                threeButton.setName("3");
                threeButton.addListener(betListener);
                stage.addActor(threeButton);
            } else {
                threeButton.setVisible(true);
            }
            if (twoButton == null) {
                twoButton = new ButtonFactory("TextButton", "2").button;

                twoButton.setWidth(buttonWidth);
                twoButton.setHeight(buttonHeight);
                twoButton.setX(thirteenButton.getWidth() * 3.9f+xAxis);
                twoButton.setY(thirteenButton.getHeight() + 700f);
                twoButton.setName("2");
                twoButton.addListener(betListener);
                stage.addActor(twoButton);
            } else {
                twoButton.setVisible(true);
            }

            if (oneButton == null) {
                oneButton = new ButtonFactory("TextButton", "1").button;

                // The 1 and El Almaz buttons are 2.3 widths each. With buttonWidth 120 they are
                // 276 wide at x 66 and x 378, leaving a 36-unit gap, which is the same 0.3-width
                // spacing as the columns above.
                oneButton.setWidth(buttonWidth * 2.3f);
                oneButton.setHeight(buttonHeight);
                oneButton.setX(xAxis);
                oneButton.setY(700f - ((thirteenButton.getHeight() * 0.3f)));
                oneButton.setName("1");
                oneButton.addListener(betListener);
                stage.addActor(oneButton);
            } else {
                oneButton.setVisible(true);
            }
            if (elAlmazButton == null) {
                elAlmazButton = new ButtonFactory("TextButton", "El Almaz").button;

                elAlmazButton.setWidth(buttonWidth * 2.3f);
                elAlmazButton.setHeight(buttonHeight);
                elAlmazButton.setX(xAxis + (thirteenButton.getWidth() * 2.6f));
                elAlmazButton.setY(700f - ((thirteenButton.getHeight() * 0.3f)));
                elAlmazButton.setName("0");
                elAlmazButton.addListener(betListener);
                stage.addActor(elAlmazButton);
            } else {
                elAlmazButton.setVisible(true);
            }


        }
    }

    /**
     * Predicts whether card would hold the trick. For each other seat it picks one reply card and
     * returns false if any reply has a higher rank value. Rank alone is compared here, not suit.
     */
    private boolean canPlayCard(Card card) {
        boolean retval = true;

        // The seat whose turn it is gets skipped, so card is compared only against the other
        // hands.
        for (int seat = 0; seat < playerCount; seat++) {
            if (seat == currentPlayer) {
                continue;
            }

            List<Card> hand = hands.get(seat);
            Card bestCard = null;

            // The first choice is a card with the same suit label that outranks card, and the last
            // such card in hand order is kept. Example: card is the 10 of hearts and the seat
            // holds the 3, queen and king of hearts in that order; the king, rank 13, is kept.
            for (Card c : hand) {
                if (c.suit.label.equals(card.suit.label) && (c.getRankValue() > card.getRankValue())) {
                    bestCard = c;
                }
            }
            // With no higher card of the suit, the first card of that suit in hand order is taken
            // instead.
            for(Card c: hand) {
                if (bestCard == null && c.suit.label.equals(card.suit.label)) {
                    bestCard = c;
                }
            }

            // If the seat holds any card isPlayable accepts, its lowest-ranked one replaces the
            // earlier choice. isPlayable judges each card against the hand of currentPlayer and
            // the cards on the table. Starting lowestRank at 15 lets any rank up to 14 qualify.
            int lowestIndex = -1;
            int lowestRank = 15;
            for (int index = 0; index < hand.size(); index++) {
                if (isPlayable(hand.get(index)) && hand.get(index).getRankValue() < lowestRank) {
                    lowestRank = hand.get(index).getRankValue();
                    lowestIndex = index;
                }
            }
            if (lowestIndex >= 0) {
                bestCard = null;
                try {
                    bestCard = hand.get(lowestIndex);
                } catch (Exception ignored) {
                }
            }

            // Because only ranks are compared, a replacement from another suit still counts when
            // its rank is higher. Example: card has rank 9 and the seat's lowest playable card is
            // a jack of clubs, rank 11, so retval becomes false.
            if (bestCard != null && bestCard.getRankValue() > card.getRankValue()) {
                retval = false;
            }
        }


    // retval starts true and only turns false, so when no other seat produces a reply card, card
    // is judged able to win.
    return retval;
    }

    /**
      * Estimate tricks.
      *
      * @param index the index of the hand
      * @return the estimated number of tricks
      */
    final int estimateTricks(final int index) {
        // score takes the table value for the hand's ace count, high-card count, short suits and
        // ace-suit length. The ace count itself is added only at the end.
        int score = 0;

        // Get the hand

        final List<Card> hand = hands.get(index);

        // Prepare counters.
        final List<Card> clubs = new LinkedList<>();
        final List<Card> hearts = new LinkedList<>();
        final List<Card> spades = new LinkedList<>();
        final List<Card> diamonds = new LinkedList<>();
        // Each card goes into one suit list and, when its rank value is 11, 12, 13 or 14, into the
        // jack, queen, king or ace list. Later code reads only the list sizes, except that the ace
        // list also gives the aces' suits.
        final List<Card> jacks = new LinkedList<>();
        final List<Card> queens = new LinkedList<>();
        final List<Card> kings = new LinkedList<>();
        final List<Card> aces = new LinkedList<>();

        // Play through the whole hand.
        for (final Card card : hand) {
            // Count suits
            if (card.getSuit().equals(Suit.SPADES)) {
                spades.add(card);
            } else if (card.getSuit().equals(Suit.HEARTS)) {
                hearts.add(card);
            } else if (card.getSuit().equals(Suit.DIAMONDS)) {
                diamonds.add(card);
            } else if (card.getSuit().equals(Suit.CLUBS)) {
                clubs.add(card);
            }
            // If Jack...
            if (card.getRankValue() == 11) {
                jacks.add(card);
                // If Queen...
            } else if (card.getRankValue() == 12) {
                queens.add(card);
                // If King...
            } else if (card.getRankValue() == 13) {
                kings.add(card);
                // If Ace...
            } else if (card.getRankValue() == 14) {
                aces.add(card);
            }
        }

        // Ace potential.
        if (GameSettings.debugLogging) {
            System.out.println("Aces: " + aces.size());
            System.out.println("High Cards: " + (kings.size() + queens.size() + jacks.size()));
        }

        // 0 Aces
        if (aces.size() == 0) {

            // High cards here mean jacks, queens and kings only; aces are counted on their own. Each
            // threshold is a strict greater-than, so > 9 needs at least 10 such cards. With no aces the
            // score needs a short suit: the void rows are tried first, then, while the score is still 0,
            // the singleton rows and then the doubleton rows. A hand with no aces and at most 3 high
            // cards keeps score 0.
            if ((kings.size() + queens.size() + jacks.size()) > 9) {
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)) {

                    score = 7;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)) {

                    score = 6;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)) {

                    score = 5;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)) {

                    score = 4;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)) {

                    score = 3;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)) {

                    score = 2;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 3) {

                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)) {

                    score = 1;
                }
            }
            // The if (score == 0) governs the whole else-if chain that follows, since each else
            // binds to the inner if. Singleton rows are worth one less than void rows for the same
            // count. Example: 7 high cards, no void and one diamond give 3.
            if (score == 0) if ((kings.size() + queens.size() + jacks.size()) > 9) {

                if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)) {

                    score = 6;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

                if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)) {

                    score = 5;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

                if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)) {

                    score = 4;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

                if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)) {

                    score = 3;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

                if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)) {

                    score = 2;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

                if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)) {

                    score = 1;
                }
            }
            // Doubleton rows are one less again and stop at more than 5 high cards. Example: 7
            // high cards with a two-card suit and no void or singleton give 2; 6 give 1; 5 or
            // fewer give nothing.
            if (score == 0) if ((kings.size() + queens.size() + jacks.size()) > 9) {

                if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)) {

                    score = 5;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

                if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)) {

                    score = 4;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

                if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)) {

                    score = 3;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

                if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)) {

                    score = 2;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

                if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)) {

                    score = 1;
                }
            }

        }

        // 1 Aces
        else if (aces.size() == 1) {

            // aceTrumpQuantity is the length of the suit that holds the single ace, counting the
            // ace. Example: the ace of hearts with four other hearts gives 5.
            int aceTrumpQuantity = 0;

            if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
                aceTrumpQuantity = clubs.size();
            } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
                aceTrumpQuantity = spades.size();
            } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
                aceTrumpQuantity = diamonds.size();
            } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
                aceTrumpQuantity = hearts.size();
            }

            //High Cards after Aces taken into account
            if ((kings.size() + queens.size() + jacks.size()) > 9) {

                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 10;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 9;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

                // Same ladder one step lower. A void or an ace suit of 5 or more gives 9, length 4
                // gives 8 and length 3 gives 7; otherwise a singleton gives 8 and a doubleton 7.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

                // A void or an ace suit of 5 or more gives 8, 4 gives 7 and 3 gives 6. Then
                // singleton 7, doubleton 6. An ace suit of 3 gives 6 even when the hand also has a
                // singleton, because the length rows are tested first.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

                // Worked case: one ace in a 4-card heart suit, 7 high cards, suits 4-4-3-2 with no
                // void. Row one fails since 4 is not above 4, row two passes since 4 > 3, so score
                // is 6 and the ace estimate is 1 + 6 = 7.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

                // This block has only two void-or-length rows, so an ace suit of 3 scores nothing
                // by itself. A void or an ace suit of 5 or more gives 6 and 4 gives 5; then a
                // singleton gives 5 and a doubleton 4.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 3;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

                // Only the "> 4" length test remains: a void or an ace suit of 5 or more gives 5,
                // a singleton 4 and a doubleton 3. An ace suit of 4 with no short suit scores 0.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 3;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 3) {

                // Same three rows two steps lower: void or ace suit of 5 or more 4, singleton 3,
                // doubleton 2.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 2;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 2) {

                // With 3 high cards: void or ace suit of 5 or more 3, singleton 2, doubleton 1.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 1;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 1) {

                // With 2 high cards: void or ace suit of 5 or more 2, singleton 1, doubleton
                // nothing. One ace with 0 or 1 high cards leaves score at 0, so the ace estimate
                // is just 1.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 1;
                }
            }

        }

        // 2 Aces
        else if (aces.size() == 2) {

            // Each ace adds the length of its own suit, and the two sums are added into one value.
            int aceCard1TrumpQuantity = 0;

            if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
                aceCard1TrumpQuantity = clubs.size();
            } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
                aceCard1TrumpQuantity = spades.size();
            } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
                aceCard1TrumpQuantity = diamonds.size();
            } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
                aceCard1TrumpQuantity = hearts.size();
            }

            int aceCard2TrumpQuantity = 0;

            if (aces.get(1).getSuit().equals(Suit.CLUBS)) {
                aceCard2TrumpQuantity = clubs.size();
            } else if (aces.get(1).getSuit().equals(Suit.SPADES)) {
                aceCard2TrumpQuantity = spades.size();
            } else if (aces.get(1).getSuit().equals(Suit.DIAMONDS)) {
                aceCard2TrumpQuantity = diamonds.size();
            } else if (aces.get(1).getSuit().equals(Suit.HEARTS)) {
                aceCard2TrumpQuantity = hearts.size();
            }

            // When the two aces are in different suits, the sum counts both suits including the
            // aces. Example: aces in a 4-card spade suit and a 2-card heart suit give 6, which
            // passes every "> 4" test below, so such a hand takes the first row of its high-card
            // block.
            int aceTrumpQuantity = aceCard1TrumpQuantity
                    + aceCard2TrumpQuantity;

            //High Cards after Aces taken into account
            if ((kings.size() + queens.size() + jacks.size()) > 9) {
                // The two-ace ladder uses the same values as the one-ace ladder at this count:
                // void or ace suits of 5 or more 10, 4 gives 9, 3 gives 8, then singleton 9 and
                // doubleton 8.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 10;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 9;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 6;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

                // Void or ace suits of 5 or more 9, 4 gives 8, 3 gives 7; otherwise singleton 8,
                // doubleton 7.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {
                // First-row value 8. In a 13-card hand the ace-suit sum falls to 4 or less only
                // when the two suits without an ace hold 9 or more cards between them.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
                // First-row value 7; an ace-suit sum of 4 gives 6 and 3 gives 5.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
                // Unlike the one-ace block at this count, this one keeps all three length rows: 6,
                // 5 and 4 for sums above 4, 3 and 2.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

                // First-row value 5. The values run down to 1 for a doubleton when the sum is
                // exactly 3.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 1;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
                // First-row value 4. Example: 4 high cards, aces in suits of 3 and 2 cards, no
                // void: the sum 5 > 4 gives 4, and the final ace estimate is 2 + 4 = 6.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 1;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 1;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 2) {

                // First-row value 3. This block has no row for a doubleton with a sum of 3.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 1;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 1;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 1;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 1) {

                // Only three rows remain at 2 high cards: 2 for a void or a sum above 4, and 1 for
                // a sum of 4 or a singleton. Two aces with 0 or 1 high cards score 0 here.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 1;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 1;

                }
            }

        }

        // 3 Aces
        else if (aces.size() == 3) {

            // The three ace-suit lengths are summed the same way as for two aces.
            int aceCard1TrumpQuantity = 0;

            if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
                aceCard1TrumpQuantity = clubs.size();
            } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
                aceCard1TrumpQuantity = spades.size();
            } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
                aceCard1TrumpQuantity = diamonds.size();
            } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
                aceCard1TrumpQuantity = hearts.size();
            }

            int aceCard2TrumpQuantity = 0;

            if (aces.get(1).getSuit().equals(Suit.CLUBS)) {
                aceCard2TrumpQuantity = clubs.size();
            } else if (aces.get(1).getSuit().equals(Suit.SPADES)) {
                aceCard2TrumpQuantity = spades.size();
            } else if (aces.get(1).getSuit().equals(Suit.DIAMONDS)) {
                aceCard2TrumpQuantity = diamonds.size();
            } else if (aces.get(1).getSuit().equals(Suit.HEARTS)) {
                aceCard2TrumpQuantity = hearts.size();
            }

            int aceCard3TrumpQuantity = 0;

            if (aces.get(2).getSuit().equals(Suit.CLUBS)) {
                aceCard3TrumpQuantity = clubs.size();
            } else if (aces.get(2).getSuit().equals(Suit.SPADES)) {
                aceCard3TrumpQuantity = spades.size();
            } else if (aces.get(2).getSuit().equals(Suit.DIAMONDS)) {
                aceCard3TrumpQuantity = diamonds.size();
            } else if (aces.get(2).getSuit().equals(Suit.HEARTS)) {
                aceCard3TrumpQuantity = hearts.size();
            }

            // When the aces are in different suits, the sum in a 13-card hand is 13 minus the
            // length of the suit without an ace, so rows past the first are reached only when that
            // suit holds 7 or more cards or the hand has no void.
            int aceTrumpQuantity = aceCard1TrumpQuantity
                    + aceCard2TrumpQuantity + aceCard3TrumpQuantity;

            //High Cards after Aces taken into account
            if ((kings.size() + queens.size() + jacks.size()) > 9) {

                // Three aces use five length rows per short-suit level, with thresholds from above
                // 6 down to above 2. Example: aces in suits of 4, 3 and 3 cards sum to 10, so 10
                // or more high cards take the first row, 11.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 11;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 10;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 6) {

                    score = 10;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 9;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 6) {

                    score = 9;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 8;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
                // First-row value 10, then 9, 8, 7, 6 as the sum drops through 6, 5, 4 and 3.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 10;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 6) {

                    score = 9;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 6) {

                    score = 8;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {
                // First-row value 9. A singleton paired with a sum of 3 or less gives 4, and a
                // doubleton gives 3.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 6) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 6) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

                // First-row value 8.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 6) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 6) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

                // First-row value 7; the lowest reachable value is 1, for a doubleton with a sum
                // of exactly 3.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 6) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 6) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 1;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

                // This is the lowest three-ace block, so three aces with 4 or fewer high cards
                // score 0 and the ace estimate is just 3. First-row value 6.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 6) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 1;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 6) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 1;
                }

            }

        }

        // 4 Aces
        else if (aces.size() == 4) {

            // All four ace suits are added, which covers every suit in the hand.
            int aceCard1TrumpQuantity = 0;

            if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
                aceCard1TrumpQuantity = clubs.size();
            } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
                aceCard1TrumpQuantity = spades.size();
            } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
                aceCard1TrumpQuantity = diamonds.size();
            } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
                aceCard1TrumpQuantity = hearts.size();
            }

            int aceCard2TrumpQuantity = 0;

            if (aces.get(1).getSuit().equals(Suit.CLUBS)) {
                aceCard2TrumpQuantity = clubs.size();
            } else if (aces.get(1).getSuit().equals(Suit.SPADES)) {
                aceCard2TrumpQuantity = spades.size();
            } else if (aces.get(1).getSuit().equals(Suit.DIAMONDS)) {
                aceCard2TrumpQuantity = diamonds.size();
            } else if (aces.get(1).getSuit().equals(Suit.HEARTS)) {
                aceCard2TrumpQuantity = hearts.size();
            }

            int aceCard3TrumpQuantity = 0;

            if (aces.get(2).getSuit().equals(Suit.CLUBS)) {
                aceCard3TrumpQuantity = clubs.size();
            } else if (aces.get(2).getSuit().equals(Suit.SPADES)) {
                aceCard3TrumpQuantity = spades.size();
            } else if (aces.get(2).getSuit().equals(Suit.DIAMONDS)) {
                aceCard3TrumpQuantity = diamonds.size();
            } else if (aces.get(2).getSuit().equals(Suit.HEARTS)) {
                aceCard3TrumpQuantity = hearts.size();
            }

            int aceCard4TrumpQuantity = 0;

            if (aces.get(3).getSuit().equals(Suit.CLUBS)) {
                aceCard4TrumpQuantity = clubs.size();
            } else if (aces.get(3).getSuit().equals(Suit.SPADES)) {
                aceCard4TrumpQuantity = spades.size();
            } else if (aces.get(3).getSuit().equals(Suit.DIAMONDS)) {
                aceCard4TrumpQuantity = diamonds.size();
            } else if (aces.get(3).getSuit().equals(Suit.HEARTS)) {
                aceCard4TrumpQuantity = hearts.size();
            }

            // With all four aces the ace suits are all four suits, so the sum equals the hand
            // size, 13 in a four-player deal. That passes every length test below, so the first
            // row of whichever block applies is always taken.
            int aceTrumpQuantity = aceCard1TrumpQuantity
                    + aceCard2TrumpQuantity + aceCard3TrumpQuantity
                    + aceCard4TrumpQuantity;

            //High Cards after Aces taken into account
            if ((kings.size() + queens.size() + jacks.size()) > 8) {

                // There is no block above 8 high cards for four aces; this one gives 9.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 8;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 7;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

                // First-row value 9 again, so 8 and 9 or more high cards give the same score with
                // four aces.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 9;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 7;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 6;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
                // First-row value 8. Example: four aces and 7 high cards give 4 + 8 = 12 unless
                // the length estimate is higher.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 8;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 6;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 5;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

                // First-row value 7.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 7;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 4;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 5;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 4;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 2) {

                    score = 1;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

                // First-row value 6.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 6;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 4;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 3;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 4;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 2) {

                    score = 1;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 3;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 3) {

                    score = 1;
                }

            } else if ((kings.size() + queens.size() + jacks.size()) > 3) {

                // This is the lowest four-ace block: 4 high cards give 5, and 3 or fewer score 0.
                if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 6) {

                    score = 5;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 5) {

                    score = 4;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 4) {

                    score = 3;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 3) {

                    score = 2;

                } else if ((clubs.size() == 0) || (hearts.size() == 0)
                        || (diamonds.size() == 0) || (spades.size() == 0)
                        || aceTrumpQuantity > 2) {

                    score = 1;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 5) {

                    score = 3;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 4) {

                    score = 2;

                } else if ((clubs.size() == 1) || (hearts.size() == 1)
                        || (diamonds.size() == 1) || (spades.size() == 1)
                        || aceTrumpQuantity > 3) {

                    score = 1;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 5) {

                    score = 2;

                } else if ((clubs.size() == 2) || (hearts.size() == 2)
                        || (diamonds.size() == 2) || (spades.size() == 2)
                        || aceTrumpQuantity > 4) {

                    score = 1;
                }

            }

        }

        // card length bonus
        int lengthBonus = 0;
        // The nested tests find the longest suit. Each else-if ladder belongs to the level whose
        // "at most" test failed, so a longest suit of 5 uses the 7-to-1 ladder, 6 the 8-to-1
        // ladder, 7 the 9-to-2 ladder, and 8 or more the 10-to-3 ladder. Each step down the ladder
        // needs one fewer high card.
        if ((clubs.size() <= 7) && (hearts.size() <= 7)
                && (diamonds.size() <= 7) && (spades.size() <= 7)) {

            if ((clubs.size() <= 6) && (hearts.size() <= 6)
                    && (diamonds.size() <= 6) && (spades.size() <= 6)) {

                if ((clubs.size() <= 5) && (hearts.size() <= 5)
                        && (diamonds.size() <= 5) && (spades.size() <= 5)) {

                    // A longest suit of exactly 5 uses the lowest ladder. A hand whose longest
                    // suit is 4, such as 4-3-3-3, gets no length bonus.
                    if ((clubs.size() > 4) || (hearts.size() > 4)
                            || (diamonds.size() > 4) || (spades.size() > 4)) {

                        // Example: longest suit 5 and 6 high cards; 6 > 5 gives 4.
                        if ((kings.size() + queens.size() + jacks.size()) > 8) {
                            lengthBonus = 7;
                        } else if ((kings.size() + queens.size()
                                + jacks.size()) > 7) {
                            lengthBonus = 6;
                        } else if ((kings.size() + queens.size()
                                + jacks.size()) > 6) {
                            lengthBonus = 5;
                        } else if ((kings.size() + queens.size()
                                + jacks.size()) > 5) {
                            lengthBonus = 4;
                        } else if ((kings.size() + queens.size()
                                + jacks.size()) > 4) {
                            lengthBonus = 3;
                        } else if ((kings.size() + queens.size()
                                + jacks.size()) > 3) {
                            lengthBonus = 2;
                        } else if ((kings.size() + queens.size()
                                + jacks.size()) > 2) {
                            lengthBonus = 1;
                        }
                    }

                } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
                    // Longest suit of 6. Example: 5 high cards; 5 > 4 gives 4.
                    lengthBonus = 8;
                } else if ((kings.size() + queens.size() + jacks.size()) > 7) {
                    lengthBonus = 7;
                } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
                    lengthBonus = 6;
                } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
                    lengthBonus = 5;
                } else if ((kings.size() + queens.size() + jacks.size()) > 4) {
                    lengthBonus = 4;
                } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
                    lengthBonus = 3;
                } else if ((kings.size() + queens.size() + jacks.size()) > 2) {
                    lengthBonus = 2;
                } else if ((kings.size() + queens.size() + jacks.size()) > 1) {
                    lengthBonus = 1;
                }
            } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
                // Longest suit of 7. Example: 3 high cards; 3 > 2 gives 3.
                lengthBonus = 9;
            } else if ((kings.size() + queens.size() + jacks.size()) > 7) {
                lengthBonus = 8;
            } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
                lengthBonus = 7;
            } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
                lengthBonus = 6;
            } else if ((kings.size() + queens.size() + jacks.size()) > 4) {
                lengthBonus = 5;
            } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
                lengthBonus = 4;
            } else if ((kings.size() + queens.size() + jacks.size()) > 2) {
                lengthBonus = 3;
            } else if ((kings.size() + queens.size() + jacks.size()) > 1) {
                lengthBonus = 2;
            }
        } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
            // Longest suit of 8 or more. Example: 8 spades and 2 high cards give 3.
            lengthBonus = 10;
        } else if ((kings.size() + queens.size() + jacks.size()) > 7) {
            lengthBonus = 9;
        } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
            lengthBonus = 8;
        } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
            lengthBonus = 7;
        } else if ((kings.size() + queens.size() + jacks.size()) > 4) {
            lengthBonus = 6;
        } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
            lengthBonus = 5;
        } else if ((kings.size() + queens.size() + jacks.size()) > 2) {
            lengthBonus = 4;
        } else if ((kings.size() + queens.size() + jacks.size()) > 1) {
            lengthBonus = 3;
        }

        // The better of the ace-based and the length-based estimate
        final int aceEstimate = aces.size() + score;
        // Both estimates add the ace count, so the result is the ace count plus the larger of
        // score and lengthBonus. Example: 1 ace, score 6 and lengthBonus 4 give 7; on a tie both
        // sides are the same number.
        final int lengthEstimate = lengthBonus + aces.size();
        return lengthEstimate <= aceEstimate ? aceEstimate : lengthEstimate;
    }

    /**
     * Suggests a bid for the seat at position from two table-driven parts plus weak-hand
     * adjustments. acesLong comes from the ace count, high cards, the shortest of clubs, hearts
     * and diamonds, and spade length; spadesLong comes from spade length and high cards. Spades
     * are never tested as a short suit here.
     */
    final int estimateBid(int position) {

        // estimatedBid is the value returned; bidEstimate holds the ace-plus-table value before
        // the weak-hand step.
        int estimatedBid = 0;
        int bidEstimate = 0;
        int acesLong = 0;
        int spadesLong = 0;

        final List<Card> hand = this.hands.get(position);
        final List<Card> clubs = new LinkedList<Card>();
        final List<Card> hearts = new LinkedList<Card>();
        final List<Card> spades = new LinkedList<Card>();
        final List<Card> diamonds = new LinkedList<Card>();

        final List<Card> jacks = new LinkedList<Card>();
        final List<Card> queens = new LinkedList<Card>();
        final List<Card> kings = new LinkedList<Card>();
        final List<Card> aces = new LinkedList<Card>();

        // Counting works as in estimateTricks: one suit list per card, plus a rank list for values
        // 11 to 14. Only the sizes are read afterwards.
        for (final Card card : hand) {
            if (card.getSuit().equals(Suit.SPADES)) {
                spades.add(card);
            }

            else if (card.getSuit().equals(Suit.HEARTS)) {
                hearts.add(card);
            }

            else if (card.getSuit().equals(Suit.DIAMONDS)) {
                diamonds.add(card);
            }

            else if (card.getSuit().equals(Suit.CLUBS)) {
                clubs.add(card);
            }
            if (card.getRankValue() == 11) {
                jacks.add(card);
            }

            else if (card.getRankValue() == 12) {
                queens.add(card);
            }

            else if (card.getRankValue() == 13) {
                kings.add(card);
            }

            else if (card.getRankValue() == 14) {
                aces.add(card);
            }
        }

        if (GameSettings.debugLogging) {
            System.out.println("Aces: " + aces.size());
            System.out.println("High Cards: " + (kings.size() + queens.size() + jacks.size()));
        }

        // Ace estimator
        if (aces.size() == 0) {
            // With no aces, spade length plays no part in acesLong; only the high-card count and
            // whether clubs, hearts or diamonds is void, single or double matter. Example: 8 high
            // cards with one heart give 4; the same hand with no short side suit gives 0.
            if (kings.size() + queens.size() + jacks.size() > 9) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
                    acesLong = 5;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 8) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
                    acesLong = 4;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
                    acesLong = 3;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
                    acesLong = 2;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
                    acesLong = 1;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
                    acesLong = 1;
                }

            }
            else if (kings.size() + queens.size() + jacks.size() > 3) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
                    acesLong = 1;
                }
            }
        } else if (aces.size() == 1) {
            // With one ace, every row also needs a minimum spade length, and void rows are tried
            // before singleton and doubleton rows. A void with too few spades falls through to the
            // singleton rows. Example: 10 high cards, no diamonds and 3 spades reach the row
            // needing more than 2 spades and give 8.
            if (kings.size() + queens.size() + jacks.size() > 9) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 10;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
                    acesLong = 5;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 8) {
                // Void rows give 9 to 6 as spades drop from above 4 to above 1, singleton rows 8
                // to 5, doubleton rows 7 to 4. Example: 9 high cards, a singleton club and 5
                // spades give 8.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
                    acesLong = 4;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                // Example: 8 high cards, no hearts and 2 spades pass the void row needing more
                // than 1 spade and give 5.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
                    acesLong = 3;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                // Values run 7 to 4 for a void, 6 to 3 for a singleton and 5 to 2 for a doubleton.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
                    acesLong = 2;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                // Here every row needs at least 3 spades. Example: 6 high cards, a void and only 2
                // spades fail all rows and score 0.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 2;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                // The void rows return to a minimum of 2 spades, while singleton and doubleton
                // rows still need 3.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 1;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                // With 4 high cards, a void and 2 spades give 1.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 1;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 2) {
                // With 3 high cards, only hands with at least 3 spades and a short side suit
                // score.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 1;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 1) {
                // With 2 high cards, a void gives 2 with 5 or more spades and 1 with 4, and a
                // singleton gives 1 with 5 or more. One ace with 0 or 1 high cards gives acesLong
                // 0.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 1;
                }

            }
        } else if (aces.size() == 2) {
            // With two aces no row accepts fewer than 3 spades. At 10 or more high cards a void
            // gives 10, 9 and 8 as spades drop from above 4 to above 2.
            if (kings.size() + queens.size() + jacks.size() > 9) {
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 10;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 6;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 8) {

                // Example: 9 high cards, a singleton diamond and 4 spades give 7.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 5;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                // First value 8 for a void with 5 or more spades.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 4;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                // Void rows give 7 to 5, singleton rows 6 to 4, doubleton rows 5 to 3.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 3;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                // Worked case: two aces, 6 high cards, a singleton heart and 5 spades give
                // acesLong 5. spadesLong for 5 spades and 6 high cards is 4, so the bid estimate
                // is 2 + 5 = 7.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 2;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                // First value 5; a doubleton with exactly 3 spades gives 1.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 1;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                // First value 4.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 1;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 2) {
                // First value 3.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 1;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 1) {
                // With 2 high cards the only scoring rows need 4 or more spades with a void, or 5
                // or more with a singleton.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 1;
                }

            }
        } else if (aces.size() == 3) {
            // Three aces raise the spade thresholds up to more than 6, and values reach 11. The
            // lowest block needs more than 4 high cards, so three aces with 4 or fewer give
            // acesLong 0.
            if (kings.size() + queens.size() + jacks.size() > 9) {

                // Example: 10 high cards, a void in clubs and 7 spades give 11; the same hand with
                // 6 spades gives 10.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 11;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 10;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 10;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 5;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 8) {
                // Void rows give 10 down to 6, singleton rows 9 to 5, doubleton rows 8 to 4.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 10;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 4;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                // First value 9.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 3;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                // First value 8.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 2;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                // First value 7.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 1;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                // First value 6; a doubleton with 4 spades gives 1.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 1;
                }
            }
        } else if (aces.size() == 4) {
            // Four aces start at more than 8 high cards, where the void rows need more than 5
            // spades for 9 and go down to more than 2 for 6.
            if (kings.size() + queens.size() + jacks.size() > 8) {

                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 4;
                }

            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {

                // At 8 high cards the void rows reach 9 only with more than 6 spades.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 9;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 2;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                // First value 8.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 8;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
                    acesLong = 1;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                // First value 7.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 7;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
                    acesLong = 1;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                // First value 6.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 6;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
                    acesLong = 1;
                }
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                // This is the lowest four-ace block: 4 high cards with a void and 7 or more spades
                // give 5. Four aces with 3 or fewer high cards give acesLong 0.
                if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
                    acesLong = 5;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
                    acesLong = 4;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
                    acesLong = 3;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
                    acesLong = 1;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
                    acesLong = 2;
                }

                else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
                    acesLong = 1;
                }
            }
        }

        // Long spades estimator
        if (spades.size() > 7) {
            // spadesLong ignores aces and short suits. Rows run by spade count from more than 7
            // down to more than 1, and each row is a ladder on high cards. Example: 6 spades and 7
            // high cards give 6; one spade or none gives 0.
            if (kings.size() + queens.size() + jacks.size() > 8) {
                spadesLong = 10;
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                spadesLong = 9;
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                spadesLong = 8;
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                spadesLong = 7;
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                spadesLong = 6;
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                spadesLong = 5;
            }

            else if (kings.size() + queens.size() + jacks.size() > 2) {
                spadesLong = 4;
            }

            else if (kings.size() + queens.size() + jacks.size() > 1) {
                spadesLong = 3;
            }
        }

        else if (spades.size() > 6) {
            // Seven spades: values 9 down to 2 as high cards drop from more than 8 to more than 1.
            if (kings.size() + queens.size() + jacks.size() > 8) {
                spadesLong = 9;
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                spadesLong = 8;
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                spadesLong = 7;
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                spadesLong = 6;
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                spadesLong = 5;
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                spadesLong = 4;
            }

            else if (kings.size() + queens.size() + jacks.size() > 2) {
                spadesLong = 3;
            }

            else if (kings.size() + queens.size() + jacks.size() > 1) {
                spadesLong = 2;
            }
        }

        else if (spades.size() > 5) {
            // Six spades: 8 down to 1.
            if (kings.size() + queens.size() + jacks.size() > 8) {
                spadesLong = 8;
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                spadesLong = 7;
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                spadesLong = 6;
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                spadesLong = 5;
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                spadesLong = 4;
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                spadesLong = 3;
            }

            else if (kings.size() + queens.size() + jacks.size() > 2) {
                spadesLong = 2;
            }

            else if (kings.size() + queens.size() + jacks.size() > 1) {
                spadesLong = 1;
            }
        }

        else if (spades.size() > 4) {
            // Five spades: 7 down to 1, needing at least 3 high cards.
            if (kings.size() + queens.size() + jacks.size() > 8) {
                spadesLong = 7;
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                spadesLong = 6;
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                spadesLong = 5;
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                spadesLong = 4;
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                spadesLong = 3;
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                spadesLong = 2;
            }

            else if (kings.size() + queens.size() + jacks.size() > 2) {
                spadesLong = 1;
            }
        }

        else if (spades.size() > 3) {
            // Four spades: 6 down to 1, needing at least 4 high cards.
            if (kings.size() + queens.size() + jacks.size() > 8) {
                spadesLong = 6;
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                spadesLong = 5;
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                spadesLong = 4;
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                spadesLong = 3;
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                spadesLong = 2;
            }

            else if (kings.size() + queens.size() + jacks.size() > 3) {
                spadesLong = 1;
            }
        }

        else if (spades.size() > 2) {
            // Three spades: 5 down to 1, needing at least 5 high cards.
            if (kings.size() + queens.size() + jacks.size() > 8) {
                spadesLong = 5;
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                spadesLong = 4;
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                spadesLong = 3;
            }

            else if (kings.size() + queens.size() + jacks.size() > 5) {
                spadesLong = 2;
            }

            else if (kings.size() + queens.size() + jacks.size() > 4) {
                spadesLong = 1;
            }

        }

        else if (spades.size() > 1) {
            // Two spades: 4 down to 1, needing at least 6 high cards.
            if (kings.size() + queens.size() + jacks.size() > 8) {
                spadesLong = 4;
            }

            else if (kings.size() + queens.size() + jacks.size() > 7) {
                spadesLong = 3;
            }

            else if (kings.size() + queens.size() + jacks.size() > 6) {
                spadesLong = 2;
            }
            else if (kings.size() + queens.size() + jacks.size() > 5) {
                spadesLong = 1;
            }
        }

        // Both parts add the ace count, so bidEstimate is the ace count plus the larger of
        // acesLong and spadesLong. On a tie acesBid is used, which is the same number.
        final int acesBid = acesLong + aces.size();
        final int spadesBid = spadesLong + aces.size();
        if (spadesBid > acesBid) {
            bidEstimate = spadesBid;
        }

        else {
            bidEstimate = acesBid;
        }

        // add extra trump to lowlevel bids

        if (bidEstimate == 0) {
            // A hand valued 0 becomes 1 when clubs, hearts or diamonds is void or single and the
            // hand holds at least one spade; the four overlapping tests reduce to that one
            // condition. Example: no aces, no tables matched, a singleton heart and one spade give
            // 1.
            if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 1) {
                bidEstimate = 1;
            }

            else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 1) {
                bidEstimate = 1;
            }

            else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 0) {
                bidEstimate = 1;
            }

            else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 0) {
                bidEstimate = 1;
            }
        }

        else if (bidEstimate == 1) {
            // A hand valued 1 becomes 2 under the same short-suit-plus-spade condition. Because
            // this is an else-if, a hand just raised from 0 is not raised a second time.
            if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 1) {
                bidEstimate += 1;
            }

            else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 1) {
                bidEstimate += 1;
            }

            else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 0) {
                bidEstimate += 1;
            }

            else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 0) {
                bidEstimate += 1;
            }
        }

        // weak hands: count cards above six, capped per estimate
        if (bidEstimate == 0) {
            // With more than 2 spades, every card ranked above 6 adds one and the total is capped
            // at 2. Example: 0, 4 spades and 5 cards above six give 5, capped to 2.
            if (spades.size() > 2) {
                estimatedBid = bidEstimate;
                for (int i = 0; i < hand.size(); i++) {
                    if (hand.get(i).getRankValue() > 6) {
                        estimatedBid += 1;
                    }
                }

                if (estimatedBid > 2) {
                    estimatedBid = 2;
                }
            }

            else if (spades.size() <= 2) {
                // With 2 or fewer spades, any card ranked above 6 sets the value to 1, and a hand
                // of only sixes and lower stays 0.
                estimatedBid = bidEstimate;
                for (int i = 0; i < hand.size(); i++) {
                    if (hand.get(i).getRankValue() > 6) {
                        estimatedBid = 1;
                    }
                }

            }
        }

        else if (bidEstimate == 1) {
            // Example: 1 with 3 spades and one card above six gives 2; more cards above six still
            // stop at 2.
            if (spades.size() > 2) {
                estimatedBid = bidEstimate;
                for (int i = 0; i < hand.size(); i++) {
                    if (hand.get(i).getRankValue() > 6) {
                        estimatedBid += 1;
                    }
                }

                if (estimatedBid > 2) {
                    estimatedBid = 2;
                }
            }

            else if (spades.size() <= 2) {

                // With 2 or fewer spades, any card above six sets 2, otherwise the value stays 1.
                estimatedBid = bidEstimate;
                for (int i = 0; i < hand.size(); i++) {
                    if (hand.get(i).getRankValue() > 6) {
                        estimatedBid = 2;
                    }
                }

            }
        }

        else if (bidEstimate == 2) {
            // A value of 2 rises to at most 3 with more than 2 spades and any card above six. With
            // 2 or fewer spades it stays 2, since the loop only writes 2 again.
            if (spades.size() > 2) {
                estimatedBid = bidEstimate;
                for (int i = 0; i < hand.size(); i++) {
                    if (hand.get(i).getRankValue() > 6) {
                        estimatedBid += 1;
                    }
                }

                if (estimatedBid > 3) {
                    estimatedBid = 3;
                }
            }

            else if (spades.size() <= 2) {
                estimatedBid = bidEstimate;
                for (int i = 0; i < hand.size(); i++) {
                    if (hand.get(i).getRankValue() > 6) {
                        estimatedBid = 2;
                    }
                }

            }
        } else {
            // Estimates of 3 or more are returned unchanged.
            estimatedBid = bidEstimate;
        }

        // The result ranges from 0 up to the ace count plus the larger table value.
        return estimatedBid;
    }

    /** Sort each seat's hand and place its cards on the table, starting from the given seat. */
    private void layoutHands(int seatOffset) {
        // absSeat picks which hand is laid out, while seat, not absSeat, decides whether it is
        // laid out as the human's. With offset 0, the value both shown callers pass, the two are
        // the same.
        for (int seat = 0; seat < playerCount; seat++) {
            int absSeat = (seat + seatOffset) % playerCount;
            List<Card> hand = hands.get(absSeat);
            // Sorting uses Card's natural ordering and reorders the hand list itself, so the hand
            // stays in that order for later searches and for the slot layout.
            Collections.sort(hand);

            // Per-slot layout: rotation, x, y for the 13 cards, two rows of seven and six.
            final float[] rotations = {6, 4, 2, 0f, -2, -4, -6, 6, 4, 2, -2, -4, -6};
            // The tables give 13 slots. Slots 0 to 6 form the upper row, 75 apart from x 35 and
            // tilted 6 down to -6 degrees. Slots 7 to 12 form the lower row, 90 apart from x 40,
            // with the zero tilt left out. The y values arch each row slightly, highest in the
            // middle.
            final float[] xPositions = {35, 110, 185, 260, 335, 410, 485, 40, 130, 220, 310, 400, 490};
            final float[] yPositions = {265, 275, 280, 285, 288, 288, 285, 85, 95, 100, 105, 100, 95};

            for (int i = 0; i < hand.size(); i++) {
                // For the human seat, GameSettings.cardSort equal to 1 puts card 12 - i in slot i,
                // reversing the sorted order across the 13 slots so slot 0 holds the last card.
                if (seat == 0) {
                    // Human player: interactive cards at the bottom.
                    Card card = hand.get(GameSettings.cardSort == 1 ? 12 - i : i);

                    // turnActive marks the human's cards; resolveTrick flips and moves only cards
                    // where it is false.
                    card.turnActive = true;
                    card.setBounds(xPositions[i], yPositions[i], 196f, 266f);
                    card.setRotation(rotations[i]);
                    stage.addActor(card);
                    // After the last slot is filled, the bottom bar is raised above the cards so
                    // it overlaps the lower row.
                    if (i == 12)
                        bottomBar.toFront();
                } else {
                    // Bot cards are never playable by the human and are stacked at one point per
                    // seat.
                    Card card = hand.get(i);
                    card.playable = false;
                    card.turnActive = false;
                    // The points lie outside the area the table images cover: x 920 past the right
                    // edge, y 1480 above the top, and x -200 left of the screen.
                    if (seat == 1) {
                        card.setY(920);
                        card.setX(920);
                    } else if (seat == 2) {
                        card.setY(1480);
                        card.setX(360);
                    } else if (seat == 3) {
                        card.setY(920);
                        card.setX(-200);
                    }
                    stage.addActor(card);
                }
            }
        }
    }

    /**
     * Only assigns currentPlayer. Highlighting the human hand or starting a bot turn is left to
     * the next update call.
     */
    public final void setTurn(int player) {
        if (GameSettings.debugLogging) System.out.println("Turn set to: " + player);
        currentPlayer = player;
    }

    /**
     * Moves card from player's hand to the table and to that player's played list, then advances
     * the turn and the trick counters.
     */
    private void playCard(int player, Card card) {
        List<Card> hand = hands.get(player);
        boolean discarded = false;
        for (Card c : hand) {
            // A match is found by rank and suit label, not by identity, so the card passed in may
            // be a different object describing the same card.
            if (c.rank == card.rank && c.suit.label == card.suit.label) {
                // The loop breaks right after remove, so the for-each iterator is never stepped
                // over the changed list, which would raise ConcurrentModificationException.
                discarded = hand.remove(c);
                if (discarded) {
                    cards.add(c);
                    playedCards.get(player).add(c);
                }
                break;
            }
        }
        // A card the player does not hold stops play with IllegalStateException instead of
        // silently skipping the turn.
        if (!discarded) {
            throw new IllegalStateException("Player " + player + " does not have card " + card + ", can not discard it.");
        }
        // Once any trump is played, isPlayable no longer refuses trump leads for the rest of the
        // round.
        if (card.suit.equals(trumpSuit)) {
            trumpPlayed = true;
        }
        if (GameSettings.debugLogging)
            System.out.println("Player draw: " + card.getRankLabel() + " " + card.suit.label);
        // The next seat is taken modulo 4. Example: after seat 3 plays, seat 0 is next.
        currentPlayer = (player + 1) % 4;
        // cardsInRound counts cards played this round. It is reset on each deal and read by the bot
        // lead heuristics (below 8, at least 26).
        cardsInRound++;
        cardsInTrick++;
        // The fourth card completes the trick, and trickComplete makes the next update call resolve
        // it instead of asking for another card.
        if (cardsInTrick == 4) {
            trickComplete = true;
        }
        if (GameSettings.debugLogging)
            System.out.println("Turn: " + player + " tot: " + cardsInRound + " iPt: " + cardsInTrick);
    }

    /**
     * Plays one bot card, or resolves the trick when playerCount cards are already down. The card
     * is chosen and played for currentPlayer; the player argument is only printed.
     */
    final void playBotTurn(int player) {
        if (GameSettings.debugLogging) System.out.println("Bot to play turn: " + player);
        if (GameSettings.debugLogging) System.out.println("Inplayturn set to: " + cardsInTrick);

        // When the count has reached playerCount the trick is resolved here, and update later
        // handles the winner through pendingWinner.
        if (cardsInTrick < playerCount) {
            Card card = chooseBotCard(currentPlayer);
            // The rotation is computed after chooseBotCard has already moved currentPlayer on
            // through playCard. So a card from seat 1 gets -5 degrees, one from seat 2 gets -10,
            // and one from seat 3, whose next seat is 0, gets +5.
            float rotation = ((currentPlayer - 1) * -5f);
            card.toFront();
            card.addAction(Animations.rotateMoveResize(this, rotation, 0, 0));
        } else {
            resolveTrick();
        }
    }

    /**
     * Drives the game one step per call. It does nothing while animations are pending; otherwise
     * it does exactly one of four steps in priority order: finishing a resolved trick, resolving a
     * completed trick, playing a bot turn, or enabling the human's cards.
     */
    public final void update() {
        // Any entry in Animations.timestamps holds off every state change until the list is empty,
        // so card moves finish before the next step.
        if (Animations.timestamps.size() > 0) {
            return;
        }

        // A resolved trick is waiting: the table is cleared before anything else so the next trick
        // starts empty.
        if (pendingWinner >= 0) {
            if (GameSettings.debugLogging) System.out.println("Middle cards reset");
            cards.clear();

            // The winner leads next: leadSeat and currentPlayer both become the winner, and the
            // trick count restarts at 0.
            leadSeat = pendingWinner;
            setTurn(pendingWinner);
            cardsInTrick = 0;
            boolean roundEnded = false;
            // The round ends when the human hand is empty.
            if (hands.get(0).size() == 0) {
                trumpMarker.setVisible(false);
                for (int i = 0; i < playerCount; i++) {
                    int tricksWon;
                    // Tricks won are the size of the seat's roundScores list, cleared in the same
                    // step so the next round counts from zero; if either call throws, 0 is used.
                    try {
                        tricksWon = roundScores.get(i).size();
                        roundScores.get(i).clear();
                    } catch (Exception e) {
                        tricksWon = 0;
                    }
                    // Ihale scoring with a positive bid: making the bid scores the tricks won, and
                    // falling short scores minus the bid.
                    if (contractType == BidType.Ihale) {
                        int bid = bids.get(i);
                        if (bid > 0) {
                            if (tricksWon >= bid) {
                                // With GameSettings.overRun above 0, taking overRun or more tricks
                                // beyond the bid turns the score into minus the bid. Example: bid
                                // 5 and overRun 2 give +6 for 6 tricks but -5 for 7.
                                if (GameSettings.overRun > 0) {
                                    if (tricksWon >= GameSettings.overRun + bid) {
                                        bidHistory.get(i).add(-bid);
                                    } else {
                                        bidHistory.get(i).add(tricksWon);
                                    }
                                } else {
                                    // With overRun at 0, any trick beyond the bid scores minus the
                                    // bid. Example: bid 5 and 6 tricks give -5, while exactly 5
                                    // give +5.
                                    if (tricksWon > bid) {
                                        bidHistory.get(i).add(-bid);
                                    } else {
                                        bidHistory.get(i).add(tricksWon);
                                    }
                                }
                            } else {
                                bidHistory.get(i).add(-bid);
                            }
                        } else {
                            // A bid of 0 or below scores the tricks won. Contract types other than
                            // Ihale and KozMaca add no entry for the round.
                            bidHistory.get(i).add(tricksWon);
                        }
                    } else if (contractType == BidType.KozMaca) {
                        // KozMaca scoring is worth ten per bid trick: making the bid exactly gives
                        // ten times the bid, and falling short gives minus ten times the bid.
                        int bid = bids.get(i);
                        if (bid > 0) {
                            if (tricksWon > bid) {
                                // Overtricks with overRun above 0 score ten times the bid plus one
                                // per extra trick, until the overRun limit is reached. Example:
                                // bid 4 and overRun 3 give 5 - 4 + 40 = 41 for 5 tricks, and -40
                                // for 7.
                                if (GameSettings.overRun > 0) {
                                    if (tricksWon >= GameSettings.overRun + bid) {
                                        bidHistory.get(i).add(bid * -10);
                                    } else {
                                        bidHistory.get(i).add(tricksWon - bid + (bid * 10));
                                    }
                                } else {
                                    bidHistory.get(i).add(bid * -10);
                                }
                            } else if (tricksWon == bid) {
                                // Example: bid 4 and exactly 4 tricks give 40.
                                bidHistory.get(i).add(bid * 10);
                            } else {
                                bidHistory.get(i).add(bid * -10);
                            }
                        } else {
                            // A bid of 0 or below is worth 50 when the seat takes no tricks and
                            // -50 otherwise.
                            if (tricksWon == 0) {
                                bidHistory.get(i).add(50);
                            } else {
                                bidHistory.get(i).add(-50);
                            }
                        }
                    }
                    // Every seat's trick display goes back to "0" after scoring, whatever the
                    // contract type.
                    players.get(i).tricksWon = "0";
                }

                // The round count rises and the human is set as current before either ending the
                // game or redealing.
                dealerIndex++;
                currentPlayer = 0;

                // The game ends once GameSettings.gameLength rounds have been scored; the dialog
                // is built from the full bidHistory.
                if (dealerIndex >= GameSettings.gameLength) {
                    // An earlier result window is removed first, so only the newest one stays on
                    // the stage.
                    if (resultWindow != null) {
                        resultWindow.remove();
                    }
                    this.scoreSheet = new ScoreDialog(bidHistory);
                    scoreSheet.toggleVisibility();
                    resultWindow = scoreSheet.getWindow();
                    stage.addActor(resultWindow);
                } else {
                    // Redealing uses a fresh shuffled deck and the same per-seat share as the
                    // constructor, then resets the trump flag and the round and trick counters.
                    Deck newDeck = new Deck();
                    newDeck.shuffle();
                    for (int i = 0; i < (52 / playerCount); i++) {
                        for (int p = 0; p < playerCount; p++) {
                            hands.get(p).add(newDeck.draw());
                        }
                    }
                    trumpPlayed = false;
                    cardsInRound = 0;
                    cardsInTrick = 0;
                    leadSeat = 0;

                    this.dealer = (dealer + 1) % this.playerCount;

                    // As in the constructor, layout must follow the deal, and createBetButtons
                    // then sets the opening seat from the raised dealerIndex.
                    layoutHands(0);
                    createBetButtons();
                }
                roundEnded = true;
            } else {
                // When a bot won the trick it leads at once, in this same call; a human winner is
                // highlighted below instead.
                if (pendingWinner > 0) {
                    Card card = chooseBotCard(currentPlayer);
                    float rotation = ((currentPlayer - 1) * -5f);
                    card.toFront();
                    card.addAction(Animations.rotateMoveResize(this, rotation, 0, 0));
                }
            }
            // -1 marks the trick as handled, so the next call goes on to the trickComplete or turn
            // branches.
            pendingWinner = -1;
            // After a round end the bid buttons are showing, so the human hand is not highlighted.
            if (currentPlayer == 0 && !roundEnded) {
                this.highlightHand();
            }
        } else if (trickComplete) {
            // The flag is cleared only after resolveTrick has set pendingWinner, so the next call
            // finishes the trick instead of resolving it again.
            resolveTrick();
            trickComplete = false;
        } else if (currentPlayer > 0) {
            // Otherwise a bot seat plays, or the human's cards are enabled and the game waits for
            // the human.
            playBotTurn(currentPlayer);
        } else {
            highlightHand();
        }
    }

    /**
     * Finds the trick winner from the cards on the table, credits them one trick, and starts the
     * animations that move the bot cards to the winner's seat. update finishes the trick on a
     * later call through pendingWinner.
     */
    private void resolveTrick() {
        int winnerLocalIndex = -1;
        if (GameSettings.debugLogging) System.out.println("Check game state...");
        List<Card> cardsPlayed = cards;
        String suitWinning = "";
        // highTrump and highWinning start at 0, below any rank value, and slotTrump stays -1 until
        // a trump is seen.
        int highTrump = 0;
        int highWinning = 0;
        int slotTrump = -1;
        for (int i = 0; i < cardsPlayed.size(); i++) {
            // The first card sets the led suit and the current winner, and also the high trump
            // when trump was led.
            if (i == 0) {
                suitWinning = cardsPlayed.get(i).suit.label;
                highWinning = cardsPlayed.get(i).getRankValue();
                if (cardsPlayed.get(i).suit.equals(trumpSuit)) {
                    highTrump = cardsPlayed.get(i).getRankValue();
                    slotTrump = i;
                }
                winnerLocalIndex = i;
            } else if (cardsPlayed.get(i).suit.label.equals(suitWinning) && !cardsPlayed.get(i).suit.equals(trumpSuit)) {
                // A later card of the led suit that is not trump wins only by outranking the
                // current best of that suit.
                if (cardsPlayed.get(i).getRankValue() > highWinning) {
                    highWinning = cardsPlayed.get(i).getRankValue();
                    winnerLocalIndex = i;
                }
            } else {
                // Any trump, including later ones when trump was led, is compared only with the
                // highest trump so far.
                if (cardsPlayed.get(i).suit.equals(trumpSuit)) {
                    if (cardsPlayed.get(i).getRankValue() > highTrump) {
                        highTrump = cardsPlayed.get(i).getRankValue();
                        slotTrump = i;
                    }
                }
            }
        }
        // The highest trump beats the highest card of the led suit.
        int winnerGlobalIndex = (leadSeat + winnerLocalIndex) % playerCount;
        // The highest trump beats the led-suit winner. Example: leadSeat 2, four players, and the
        // nine of hearts, king of hearts, three of spades and four of hearts played with spades as
        // trump. The led-suit winner is slot 1, but the trump in slot 2 wins, so seat (2 + 2) % 4
        // = 0 takes the trick.
        if (slotTrump >= 0) winnerGlobalIndex = (leadSeat + slotTrump) % playerCount;
        // One entry per trick won, so this list's size is the winner's trick count for the round.
        roundScores.get(winnerGlobalIndex).add(1);
        lastWinner = winnerGlobalIndex;
        if (GameSettings.debugLogging) System.out.println("Winner is: " + winnerGlobalIndex);
        // Setting pendingWinner makes the next idle update clear the table and hand the lead to
        // this seat.
        pendingWinner = winnerGlobalIndex;
        int tricksWon = roundScores.get(winnerGlobalIndex).size();
        players.get(winnerGlobalIndex).tricksWon = String.valueOf(tricksWon);
        // Cards still on the table are flipped and sent to the winner's seat; the human's cards
        // are left as they are.
        for (int i = 0; i < cardsPlayed.size(); i++) {
            Card currentCard = cardsPlayed.get(i);
            if (!currentCard.turnActive) { // only animate bot cards
                currentCard.faceUp = !currentCard.faceUp;
                currentCard.addAction(Animations.moveToSeat(this, winnerGlobalIndex));
            }
        }
    }

    /**
     * Marks every card in the human hand as playable; an empty hand leaves nothing to mark.
     */
    final void highlightHand() {
        if (hands.get(0).size() > 0) {
            for (Card c : hands.get(0)) {
                c.playable = true;
            }
        }
    }

    /**
     * Picks and plays one card for a bot seat. When following, it tries to follow low or trump
     * low, then to beat or follow the led-suit winner, then plays its lowest playable card. When
     * leading, a shifted random value chooses between dumping short suits, a card predicted to
     * win, and the lowest playable card.
     */
    private Card chooseBotCard(int player) {
        Card card = null;

        // Following: at least one card is already on the table.
        if (cards.size() > 0) {
            String suitWinning = "";
            int highWinning = 0;
            int highWinningSlot = -1;
            Card firstCard = cards.get(0);
            // Only a card with the first card's suit label and a higher rank replaces slot 0, so
            // winning is the highest card of the led suit and any trumps on the table are ignored
            // here. Example: the 10 of hearts, then the ace of spades, then the queen of hearts
            // give the queen.
            for (int i = 0; i < cards.size(); i++) {
                Card c = cards.get(i);
                if (highWinningSlot < 0) {
                    highWinningSlot = 0;
                    highWinning = c.getRankValue();
                    suitWinning = c.suit.label;
                } else if (c.suit.label.equals(suitWinning) && c.getRankValue() > highWinning) {
                    highWinning = c.getRankValue();
                    highWinningSlot = i;
                }
            }
            Card winning = cards.get(highWinningSlot);
            List<Card> hand = hands.get(player);
            // follow holds when the led card's suit equals the suit of the winning card.
            boolean follow = firstCard.suit.equals(winning.suit);
            if (follow) {
                // lowestIndex holds the index of the lowest-ranked playable match. Starting
                // lowestRank at 15 means only ranks below 15 are picked.
                int lowestIndex = -1;
                int lowestRank = 15;
                for (int i = 0; i < hand.size(); i++) {
                    Card c = hand.get(i);
                    if (c.suit.equals(firstCard.suit) && this.isPlayable(c)) {
                        if (c.getRankValue() < lowestRank) {
                            lowestRank = c.getRankValue();
                            lowestIndex = i;
                        }
                    }
                }

                // With no playable card of the led suit, the lowest playable trump is tried next.
                // lowestRank is reused from the first search and is still 15 when that search
                // found nothing.
                if (lowestIndex == -1) {
                    for (int i = 0; i < hand.size(); i++) {
                        Card c = hand.get(i);
                        if (c.suit.equals(trumpSuit) && this.isPlayable(c)) {
                            if (c.getRankValue() < lowestRank) {
                                lowestRank = c.getRankValue();
                                lowestIndex = i;
                            }
                        }
                    }
                }

                // A card found by either search is played at once and the method returns.
                if (lowestIndex >= 0) {
                    card = hand.get(lowestIndex);
                    playCard(player, card);
                    return card;
                }
            }

            // Otherwise the first card in hand order of the winning suit that outranks the winner
            // is taken.
            for (Card c : hand) {
                if (c.suit.label.equals(winning.suit.label)) {
                    if (c.getRankValue() > winning.getRankValue()) {
                        card = c;
                        break;
                    }
                }
            }

            // Otherwise follow the winning suit with any card of it.
            if (card == null) {
                for (Card c : hand) {
                    if (c.suit.label.equals(winning.suit.label)) {
                        card = c;
                        break;
                    }
                }
            }

            // As a last resort the lowest-ranked card that isPlayable accepts is played.
            if (card == null) {
                int lowestIndex = -1;
                int lowestRank = 15;

                for (int i = 0; i < hand.size(); i++) {
                    Card c = hand.get(i);
                    if (this.isPlayable(c) && c.getRankValue() < lowestRank) {
                        lowestRank = c.getRankValue();
                        lowestIndex = i;
                    }
                }

                card = hand.get(lowestIndex);
            }
            playCard(player, card);
            return card;
        } else {
            // Leading: the table is empty, so this bot chooses the first card of the trick.
            List<Card> hand = hands.get(player);
            // rnd starts uniform in [0, 1) and is then shifted by how far the bot is from its bid
            // and how many tricks it has taken.
            float rnd = new Random().nextFloat();
            int goal = bids.get(player);
            int handsWon = roundScores.get(player).size();
            // gap is the bid minus the tricks won so far; it is negative once the bot has passed
            // its bid.
            int gap = goal - handsWon;
            // More than two tricks short raises rnd by 0.1 per missing trick. Example: bid 6 with
            // 1 trick won gives gap 5 and adds 0.5, so rnd lies in [0.5, 1.5).
            if (gap > 2) {
                rnd = rnd + (0.1f * gap);
            }
            // Otherwise, before 26 cards of the round are played, each trick already won lowers
            // rnd by 0.05. Example: bid 3, 2 tricks won and 12 cards played lower rnd by 0.1.
            if (gap > 2 || cardsInRound >= 26) {
                //avoid range reduction if behind with target
            } else {
                rnd = rnd - (0.05f * handsWon);
            }
            if (GameSettings.debugLogging) System.out.println("rnd: " + rnd);
            // Short-suit leads happen only in the first 8 cards of the round, when the bot is more
            // than two tricks short and rnd is above 0.4. With gap 3, rnd already lies in [0.3,
            // 1.3), so the test passes nine times in ten.
            if (cardsInRound < 8 && rnd > 0.4 && gap > 2) {
                if (GameSettings.debugLogging) System.out.println("Bot discards card from suit with minimum cards");
                List<Card> clubs = new LinkedList<>();
                List<Card> hearts = new LinkedList<>();
                List<Card> spades = new LinkedList<>();
                List<Card> diamonds = new LinkedList<>();

                // The hand is split by suit only to get the suit lengths; the lists themselves are
                // not played from.
                for (Card c : hand) {
                    if (c.suit.equals(Suit.SPADES)) {
                        spades.add(c);
                    } else if (c.suit.equals(Suit.HEARTS)) {
                        hearts.add(c);
                    } else if (c.suit.equals(Suit.DIAMONDS)) {
                        diamonds.add(c);
                    } else if (c.suit.equals(Suit.CLUBS)) {
                        clubs.add(c);
                    }
                }

                // Suits are tried in the order clubs, hearts, diamonds, spades. A suit qualifies
                // when the bot holds fewer than 3 of it and it is not trump, and the first
                // playable card of that suit in hand order is led.
                if (clubs.size() < 3 && !trumpSuit.equals(Suit.CLUBS)) {
                    for (int i = 0; i < hand.size(); i++) {
                        card = hand.get(i);
                        if (card.suit == Suit.CLUBS && this.isPlayable(card)) {
                            playCard(player, card);
                            return card;
                        }
                    }
                }
                if (hearts.size() < 3 && !trumpSuit.equals(Suit.HEARTS)) {
                    for (int i = 0; i < hand.size(); i++) {
                        card = hand.get(i);
                        if (card.suit == Suit.HEARTS && this.isPlayable(card)) {
                            playCard(player, card);
                            return card;
                        }
                    }
                }
                if (diamonds.size() < 3 && !trumpSuit.equals(Suit.DIAMONDS)) {
                    for (int i = 0; i < hand.size(); i++) {
                        card = hand.get(i);
                        if (card.suit == Suit.DIAMONDS && this.isPlayable(card)) {
                            playCard(player, card);
                            return card;
                        }
                    }
                }
                if (spades.size() < 3 && !trumpSuit.equals(Suit.SPADES)) {
                    for (int i = 0; i < hand.size(); i++) {
                        card = hand.get(i);
                        if (card.suit == Suit.SPADES && this.isPlayable(card)) {
                            playCard(player, card);
                            return card;
                        }
                    }
                }
            }
            // card is reset so that a value left over from the short-suit loops is not played by
            // mistake.
            card = null;
            // Above 0.8 the bot looks for a card that canPlayCard expects to hold the trick and
            // isPlayable accepts; the last such card in hand order is kept.
            if (rnd > 0.8f) {
                if (GameSettings.debugLogging) System.out.println("Bot plays to win");
                for (Card c : hand) {
                    if (this.canPlayCard(c)) {
                        if (this.isPlayable(c)) {
                            card = c;
                        }
                    }
                }
            }
            // Otherwise the lowest-ranked playable card is led, found by starting min at 15.
            int min = 15;
            if (card == null) {
                int minSlot = -1;
                for (int i = 0; i < hand.size(); i++) {
                    if (this.isPlayable(hand.get(i))) {
                        if (hand.get(i).getRankValue() < min) {
                            min = hand.get(i).getRankValue();
                            minSlot = i;
                        }
                    }
                }
                card = hand.get(minSlot);
            }
            playCard(player, card);
            return card;
        }
    }

    /**
     * Decides whether card may be played now, from the cards already on the table and, when
     * leading, from whether trump has been played this round. The checks read the hand of
     * currentPlayer, not whichever hand card came from.
     */
    public final boolean isPlayable(Card card) {
        List<Card> cardSet = hands.get(currentPlayer);
        // Following: first find the card to beat in the led suit and the highest trump on the
        // table.
        if (cards.size() > 0) {
            // Determine the winning card of the led suit and the highest trump on the table.
            Card winnerCard = null;
            Card highTrump = null;
            boolean trumpOnTable = false;
            // With one card down, it is both the led-suit winner and, when it is trump, the high
            // trump.
            if (cards.size() == 1) {
                winnerCard = cards.get(0);
                if (winnerCard.suit.equals(trumpSuit)) {
                    highTrump = winnerCard;
                    trumpOnTable = true;
                }
            } else {
                winnerCard = cards.get(0);
                // winnerCard becomes the highest card of the led suit, and highTrump the highest
                // trump anywhere in the trick, including the led card when trump was led.
                for (int i = 0; i < cards.size(); i++) {
                    Card c = cards.get(i);
                    if (c.suit.equals(winnerCard.suit) && c.getRankValue() > winnerCard.getRankValue()) {
                        winnerCard = c;
                    }
                    if (c.suit.equals(trumpSuit)) {
                        if (highTrump == null) {
                            highTrump = c;
                            trumpOnTable = true;
                        } else if (c.getRankValue() > highTrump.getRankValue()) {
                            highTrump = c;
                            trumpOnTable = true;
                        }
                    }
                }
            }

            // This branch covers a card of the led suit when the led suit is not trump.
            if (card.suit.equals(winnerCard.suit) & !card.suit.equals(trumpSuit)) {
                // A lower card of the led suit is refused only while no trump is on the table and
                // the hand holds a card that beats the winner. Example: the 10 of hearts is
                // winning, no trump has been played, and the hand holds the queen and 4 of hearts;
                // the 4 is refused and the queen allowed.
                if (card.getRankValue() < winnerCard.getRankValue() && !trumpOnTable) {
                    for (int i = 0; i < cardSet.size(); i++) {
                        Card c = cardSet.get(i);
                        if (c.suit.equals(winnerCard.suit) && c.getRankValue() > winnerCard.getRankValue()) {
                            return false;
                        }
                    }
                }
            } else if (card.suit.equals(trumpSuit)) {
                // With no trump in the trick yet, a trump is refused while the hand still holds
                // the led suit.
                if (highTrump == null) {
                    for (int i = 0; i < cardSet.size(); i++) {
                        if (cardSet.get(i).suit.equals(winnerCard.suit)) {
                            return false;
                        }
                    }
                } else {
                    // With trumps already down, a trump that is not of the led suit is refused
                    // while the hand holds the led suit.
                    if (!card.suit.equals(winnerCard.suit)) {
                        for (int i = 0; i < cardSet.size(); i++) {
                            if (cardSet.get(i).suit.equals(winnerCard.suit)) {
                                return false;
                            }
                        }
                    }

                    // A trump lower than the highest one on the table is refused when the hand
                    // holds a higher trump. Example: spades are trump, the 9 of spades is down,
                    // and the hand holds the 5 and the jack of spades; the 5 is refused.
                    if (card.getRankValue() < highTrump.getRankValue()) {
                        for (int i = 0; i < cardSet.size(); i++) {
                            Card c = cardSet.get(i);
                            if (c.suit.equals(highTrump.suit) && c.getRankValue() > highTrump.getRankValue()) {
                                return false;
                            }
                        }
                    }
                }
            } else {
                // This path handles a card that is neither of the led suit nor trump. With no
                // trump in the trick and a non-trump lead, it is refused while the hand holds the
                // led suit or any trump.
                if (highTrump == null && !winnerCard.suit.equals(trumpSuit)) {
                    for (int i = 0; i < cardSet.size(); i++) {
                        Card c = cardSet.get(i);
                        if (c.suit.equals(winnerCard.suit)) {
                            return false;
                        }
                    }
                    if (!card.suit.equals(winnerCard.suit)) {
                        for (int i = 0; i < cardSet.size(); i++) {
                            Card c = cardSet.get(i);
                            if (c.suit.equals(winnerCard.suit)) {
                                return false;
                            }
                        }
                        for (int i = 0; i < cardSet.size(); i++) {
                            Card c = cardSet.get(i);
                            if (c.suit.equals(trumpSuit)) {
                                return false;
                            }
                        }
                    }

                    // trumpOnTable is false on this path, so the ternary takes its last operand
                    // and refuses the card when the hand holds any trump.
                    for (int i = 0; i < cardSet.size(); i++) {
                        Card c = cardSet.get(i);
                        if (c.suit.equals(trumpSuit) && trumpOnTable
                                ? card.getRankValue() < highTrump.getRankValue()
                                        && c.getRankValue() > highTrump.getRankValue()
                                : c.suit.equals(trumpSuit)) {
                            return false;
                        }
                    }
                } else {
                    // With a trump in the trick or trump led, an off-suit card is refused while
                    // the hand holds the led suit.
                    if (!card.suit.equals(winnerCard.suit)) {
                        for (int i = 0; i < cardSet.size(); i++) {
                            Card c = cardSet.get(i);
                            if (c.suit.equals(winnerCard.suit)) {
                                return false;
                            }
                        }
                    }
                    // It is also refused while the hand holds any trump, even one too low to beat
                    // the high trump.
                    if (!card.suit.equals(trumpSuit)) {
                        for (int i = 0; i < cardSet.size(); i++) {
                            Card c = cardSet.get(i);
                            if (c.suit.equals(trumpSuit)) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                }
            }
        } else {
            // Leading: until a trump has been played in the round, a trump lead is refused while
            // the hand holds any other suit. Example: trumpPlayed is false, spades are trump, and
            // the hand is four spades and a club; the spades are refused and the club allowed.
            if (!trumpPlayed) {
                if (card.suit.equals(trumpSuit)) {
                    for (int i = 0; i < cardSet.size(); i++) {
                        if (cardSet.get(i).suit.equals(trumpSuit) == false) {
                            return false;
                        }
                    }
                }
            }
        }
        // Every case not refused above is allowed, including any lead once trump has been played.
        return true;
    }
}
