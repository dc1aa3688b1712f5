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
import java.util.LinkedList;
import java.util.List;

// Game state of one round: the deal, the bet buttons, the trump selection
// and the check of whether a card may be played.
public final class BidEstimator {
    private int lastWinner;
    private boolean busy;
    private int selectedSeat = -1;

    ImageButton clubsButton = null;
    ImageButton heartsButton = null;
    ImageButton spadesButton = null;
    ImageButton diamondsButton = null;
    TextButton passButton = null;
    TextButton elAlmazButton = null;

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

    Window resultWindow = null;

    public int currentPlayer;
    
    
    public int bidLevel;

    public int cardsInTrick;
    public boolean finished;
    public Suit trumpSuit;
    public boolean jokerPlayed;

    GameStage stage;
    BidType contractType;
    private boolean auctionMode;

    public List<Card> cards;
    public List<List<Card>> hands;
    public List<List<Card>> discards;
    private List<List<Integer>> roundScores;
    List<List<Integer>> bidHistory;
    List<BidDisplay> players;
    List<Integer> bids;

    private Image bottomBar;
    Image emptyMarker;
    Image backdrop;

    ScoreDialog scoreSheet;

    int playerCount;
    int dealerIndex;
    int leadSeat;
    int dealer;

    // Places the players' bid displays on the first round, then sets the trump suit:
    // spades in KozMaca, the bot's longest suit, or the suit buttons for the human player.
    static void selectTrump(BidEstimator state) {
        // Seat displays are placed only while dealerIndex is 0, so later rounds keep the positions
        // set here.
        if (state.dealerIndex == 0) {
            for (int seat = 0; seat < state.playerCount; seat++) {
                if (seat == 0) {
                    BidDisplay display = state.players.get(seat);
                    // Layout is a 720 by 1280 stage with the table square from y 560 up to 1280.
                    // Seat 0 sits just above the table's bottom edge and seat 2 near the top, both
                    // centred horizontally.
                    display.setY(560f + display.getHeight() / 2f);
                    display.setX((720f - display.getWidth()) / 2f);
                    state.stage.addActor(display);
                } else if (seat == 1) {
                    BidDisplay display = state.players.get(seat);
                    // Seats 1 and 3 are turned a quarter turn, so their width runs vertically.
                    // That is why the width feeds Y and the height feeds X here.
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
                    display.setY(920f + display.getWidth() * 0.4f);
                    display.setX(display.getHeight() * 0.5f);
                    // This adds to the current rotation instead of setting it, so it only gives
                    // -90 while the display starts unrotated.
                    display.rotateBy(-90f);
                    state.stage.addActor(display);
                }
            }
        }
        // KozMaca always makes spades trump, so the marker goes straight to the spades corner at
        // 572, 1135, the same spot the bot branch uses for spades.
        if (state.contractType.equals(BidType.KozMaca)) {
            state.trumpSuit = Suit.SPADES;
            state.emptyMarker.setVisible(true);
            state.emptyMarker.setBounds(572, 1135, 105, 105);
            state.backdrop.setVisible(true);
            // Any seat above 0 is a bot and plays on its own; seat 0 is the human, whose hand is
            // highlighted instead.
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
            // Ties go to the first match in the order spades, clubs, hearts, diamonds. Example:
            // spades 3, clubs 4, hearts 4, diamonds 2 gives max 4, and clubs is chosen.
            int max = Math.max(Math.max(Math.max(clubs, hearts), diamonds), spades);
            float markerY = 0;
            float markerX;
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
            state.jokerPlayed = false;
            state.emptyMarker.setVisible(true);
            state.emptyMarker.setBounds(markerX, markerY, 105, 105);
            if (GameSettings.debug) {
                System.out.println("New joker: " + state.trumpSuit.label);
            }
            state.backdrop.setVisible(true);
            state.playBotTurn(state.currentPlayer);
        } else {
            if (GameSettings.debug) {
                System.out.println("Joker selector called");
            }
            // One listener is shared by all four suit buttons.
            SuitClickListener suitListener = new SuitClickListener(state);
            // Buttons are built once and only shown again in later rounds. Clubs must be built
            // first because the other three take their positions from its size.
            if (state.clubsButton == null) {
                if (GameSettings.debug) {
                    System.out.println("w: " + state.stage.getWidth() + ", h: " + state.stage.getHeight());
                }
                state.clubsButton = new ButtonFactory("SuitButton", Suit.CLUBS).createImageButton();
                state.clubsButton.setX(190f);
                // The four buttons form a two by two grid: clubs top left, hearts top right,
                // spades bottom left, diamonds bottom right.
                state.clubsButton.setY(state.clubsButton.getHeight() + 640f);
                state.clubsButton.setName("ClubsButton");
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

    public BidEstimator(BidType bidType, GameStage stage) {
        // Preferences are loaded and animation timestamps cleared before anything is added to the
        // stage.
        PreferencesStore.INSTANCE.load();
        Animations.timestamps.clear();
        if (GameSettings.debug) {
            System.out.println("Gamestate created");
        }
        // Seat 0 is the human player.
        currentPlayer = 0;

        this.stage = stage;
        this.contractType = bidType;
        Deck deck = new Deck();
        deck.shuffle();

        Image pokerTable = new Image(Assets.INSTANCE.boardTexture);
        pokerTable.setWidth(Gdx.graphics.getWidth());
        pokerTable.setHeight(Gdx.graphics.getWidth());
        // The setBounds call overrides the width and height set just above. The table fills the
        // top 720 by 720 square and the wood fills the 560 pixels below it.
        pokerTable.setBounds(0, 560, 720, 720);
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
        // 120 * 0.9375 is 112.5, the same height passed to setBounds.
        bottomBar.setHeight(120 * 0.9375f);
        bottomBar.setBounds(0, 0, 720, 112.5f);
        bottomBar.toFront();
        stage.addActor(bottomBar);

        //empty marker
        this.emptyMarker = new Image(Assets.INSTANCE.frameTexture);
        emptyMarker.setWidth(Gdx.graphics.getWidth());
        emptyMarker.setHeight(Gdx.graphics.getWidth());
        // Parked off screen at -200, -200 until a trump suit is chosen and the marker is moved
        // onto that suit's corner.
        emptyMarker.setBounds(-200, -200, 105, 105);
        emptyMarker.toFront();
        stage.addActor(emptyMarker);

        //backdrop
        this.backdrop = new Image(Assets.INSTANCE.notepadTexture);
        backdrop.setWidth(80);
        backdrop.setHeight(80);
        backdrop.setBounds(170, 620, 80, 80);
        backdrop.toFront();
        // Stays hidden during bidding and is shown once trump is set.
        backdrop.setVisible(false);
        backdrop.addListener(new ScoreClickListener(this));
        stage.addActor(backdrop);

        // UcBesSekiz is the only three player type; every other type deals to four.
        if (bidType.equals(BidType.UcBesSekiz)) {
            // 3 players
            this.playerCount = 3;
        } else {
            // 4 players
            this.playerCount = 4;
        }

        // auctionMode is only ever turned on here, and only for EsliIhale.
        if (bidType.equals(BidType.EsliIhale)) {
            this.auctionMode = true;
        }

        hands = new ArrayList<List<Card>>(playerCount);
        discards = new ArrayList<List<Card>>(playerCount);
        cards = new ArrayList<Card>(playerCount);
        bidHistory = new ArrayList<List<Integer>>(playerCount);
        roundScores = new ArrayList<List<Integer>>(playerCount);
        players = new ArrayList<BidDisplay>(playerCount);
        bids = new ArrayList<Integer>(playerCount);



        for (int i = 0; i < playerCount; i++) {
            hands.add(new LinkedList<>());
            discards.add(new LinkedList<>());
            bidHistory.add(new LinkedList<>());
            roundScores.add(new LinkedList<>());
            players.add(new com.norbelix.batak.bidding.BidDisplay(i));
            bids.add(0);
        }

        // With 4 players this is 13 cards each. With 3 it is 17 each, so 51 cards are dealt and
        // one stays in the deck.
        int cardsPerPlayer = 52 / playerCount;

        // Cards go round the table one at a time, seat 0 first, as in a real deal.
        for (int i = 0; i < cardsPerPlayer; i++) {
            for (int j = 0; j < playerCount; j++) {

                hands.get(j).add(deck.draw());
            }
        }


        bidLevel = 0;
        cardsInTrick = 0;

        // createBetButtons reads dealerIndex, so it has to be set before that call.
        dealerIndex = 0;
        leadSeat = 0;

        trumpSuit = Suit.SPADES;

        layoutHands(0);
        createBetButtons();


    }

    private void createBetButtons() {
        // Turn, dealer and lead seat all start from dealerIndex taken modulo 4.
        this.setTurn(dealerIndex % 4);
        dealer = dealerIndex % 4;
        leadSeat = dealerIndex % 4;
        backdrop.setVisible(false);

        if (dealer > 0) {
            this.setTurn(dealer);

        }

        if (GameSettings.debug) {
            System.out.println("Bet selector called");
        }
        BetClickListener betListener = new BetClickListener(this);
        float buttonWidth = 0;
        float buttonHeight = 0;
        float xAxis = 0;
        // Sizes and the left offset are only worked out when the 13 button is first built. All
        // other buttons are built in that same call, so they get these values. On later calls the
        // values stay 0 and the buttons are just shown again.
        if (thirteenButton == null) {
            thirteenButton = new ButtonFactory("TextButton", "13").button;

            buttonHeight = thirteenButton.getHeight() * 2;
            buttonWidth = thirteenButton.getWidth() * 2;
            // The row is 4.9 doubled widths wide: four columns at 0, 1.3, 2.6 and 3.9 widths, the
            // last ending at 4.9. Example: a base width of 60 doubles to 120, the row is 588 wide,
            // and xAxis is (720 - 588) / 2 = 66.
            xAxis = (720f - (buttonWidth * 4.9f)) / 2;
            thirteenButton.setWidth(buttonWidth);
            thirteenButton.setHeight(buttonHeight);
            thirteenButton.setX(xAxis);
            // Rows sit at 700 plus 3.6, 2.3 and 1.0 button heights. Each step is 1.3 heights,
            // which leaves a gap of 0.3 heights between rows.
            thirteenButton.setY(thirteenButton.getHeight() * 3.6f + 700f);
            thirteenButton.setName("13");
            thirteenButton.setZIndex(1000);
            thirteenButton.addListener(betListener);
            stage.addActor((thirteenButton));
        } else {
            thirteenButton.setVisible(true);
        }
        if (twelveButton == null) {
            twelveButton = new ButtonFactory("TextButton", "12").button;

            twelveButton.setWidth(buttonWidth);
            twelveButton.setHeight(buttonHeight);
            // The 13 button's width is already doubled, so these multiples are measured in doubled
            // widths.
            twelveButton.setX(thirteenButton.getWidth()* 1.3f + xAxis);
            twelveButton.setY(thirteenButton.getHeight() * 3.6f + 700f);
            twelveButton.setName("12");
            twelveButton.setZIndex(1000);
            twelveButton.addListener(betListener);
            stage.addActor((twelveButton));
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
            stage.addActor((elevenButton));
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
            stage.addActor((tenButton));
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
            stage.addActor((nineButton));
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
            stage.addActor((eightButton));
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
            stage.addActor((sevenButton));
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
            stage.addActor((sixButton));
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
        // Every contract type gets bids 5 to 13. Ihale adds a pass button, KozMaca adds 4 down to
        // 1 and El Almaz, and other types get nothing more.
        if (contractType.equals(BidType.Ihale)) {

            if (passButton == null) {
                passButton = new ButtonFactory("TextButton", "Pas").button;

                // 3.6 widths spans columns 1 to 3: 1.3 + 1.3 + 1.0.
                passButton.setWidth(buttonWidth * 3.6f);
                passButton.setHeight(buttonHeight);
                passButton.setX(xAxis + (thirteenButton.getWidth() * 1.3f));
                passButton.setY(thirteenButton.getHeight() + 700f);
                // The name holds the bid as a number string, with -1 for pass and 0 for El Almaz.
                passButton.setName("-1");
                passButton.addListener(betListener);
                stage.addActor(passButton);
            } else {
                passButton.setVisible(true);
            }
        } else if (contractType.equals(BidType.KozMaca)){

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

                // 2.3 widths spans columns 0 and 1. El Almaz uses the same width starting at
                // column 2, and both sit 0.3 heights below 700.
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

    private boolean canPlayCard(Card card) {
        // Starts as true and can only turn false, when a seat check finds a card ranked above the
        // one given.
        boolean retval = true;

        for (int seat = 0; seat < playerCount; seat++) {
            if (seat == currentPlayer) {
                continue;
            }

            List<Card> hand = hands.get(currentPlayer);
            Card bestCard = null;

            for (Card c : hand) {
                if (c.suit.label.equals(card.suit.label) && (c.getRankValue() > card.getRankValue())) {
                    bestCard = c;
                }
            }
            for(Card c: hand) {
                if (c.suit.label.equals(card.suit.label)) {
                    bestCard = c;
                }
            }

            int lowestIndex = -1;
            int lowestRank = 15;
            for (int index = 0; index < hand.size(); index++) {
                if (isPlayable(hand.get(index)) && hand.get(index).getRankValue() < lowestRank) {
                    lowestRank = hand.get(index).getRankValue();
                    lowestIndex = seat;
                }
            }
            if (lowestIndex >= 0) {
                bestCard = null;
                try {
                    bestCard = hand.get(lowestIndex);
                } catch (Exception ignored) {
                }
            }

            if (bestCard != null && bestCard.getRankValue() > card.getRankValue()) {
                retval = false;
            }
        }


    return retval;
    }
}
