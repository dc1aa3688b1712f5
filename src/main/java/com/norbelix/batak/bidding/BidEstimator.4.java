package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.norbelix.batak.cards.Card;
import com.norbelix.batak.cards.Deck;
import com.norbelix.batak.cards.Suit;
import com.norbelix.batak.utils.GameSettings;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Game controller for Batak.
 * <p>
 * Lays out the hands, plays bot turns, resolves tricks and scores rounds.
 * </p>
 */
public final class BidEstimator {

    public List<List<Card>> hands;
    public List<List<Card>> playedCards;
    /** Cards currently on the table (played this trick). */
    public List<Card> cards;
    GameStage stage;
    int playerCount;
    BidType contractType;
    public int bidLevel;
    public int currentPlayer;
    public int cardsInTrick;
    /**
     * jokerHidden is true once a trump has been played this round and is reset on each deal.
     */
    public boolean jokerHidden;
    public Suit trumpSuit;
    int dealerIndex;
    private int pendingWinner = -1;
    int leadSeat;
    List<BidDisplay> players;
    ImageButton firstButton = null;
    java.util.List<Integer> bids;
    List<List<Integer>> bidHistory;
    private List<List<Integer>> roundScores;
    private Image bottomBar;
    private int lastWinner;
    private boolean jokerPlayed;
    Image emptyMarker;
    Image backdrop;
    ScoreDialog scoreSheet;
    int dealer;
    ImageButton diamondsButton = null;
    Window resultWindow = null;

    public boolean finished;

    /** Sort each seat's hand and place its cards on the table, starting from the given seat. */
    private void layoutHands(int seatOffset) {
        for (int seat = 0; seat < playerCount; seat++) {
            // seat is the screen position and absSeat the hand index; with offset 0 they coincide.
            int absSeat = (seat + seatOffset) % playerCount;
            List<Card> hand = hands.get(absSeat);
            Collections.sort(hand);

            // Per-slot layout: rotation, x, y for the 13 cards, two rows of seven and six.
            final float[] rotations = {6, 4, 2, 0f, -2, -4, -6, 6, 4, 2, -2, -4, -6};
            final float[] xPositions = {35, 110, 185, 260, 335, 410, 485, 40, 130, 220, 310, 400, 490};
            final float[] yPositions = {265, 275, 280, 285, 288, 288, 285, 85, 95, 100, 105, 100, 95};

            for (int i = 0; i < hand.size(); i++) {
                if (seat == 0) {
                    // Human player: interactive cards at the bottom.
                    Card card = hand.get(GameSettings.cardSort == 1 ? 12 - i : i);

                    card.turnActive = true;
                    card.setBounds(xPositions[i], yPositions[i], 196f, 266f);
                    card.setRotation(rotations[i]);
                    stage.addActor(card);
                    // The bar is brought to front after the last slot so it draws over the card
                    // row.
                    if (i == 12)
                        bottomBar.toFront();
                } else {
                    Card card = hand.get(i);
                    card.playable = false;
                    card.turnActive = false;
                    // Opponents' cards are stacked at one fixed point per seat and cannot be
                    // played.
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

    public final void setTurn(int player) {
        if (GameSettings.debugLogging) System.out.println("Turn set to: " + player);
        currentPlayer = player;
    }

    private void playCard(int player, Card card) {
        List<Card> hand = hands.get(player);
        boolean discarded = false;
        for (Card c : hand) {
            if (c.rank == card.rank && c.suit.label == card.suit.label) {
                discarded = hand.remove(c);
                if (discarded) {
                    cards.add(c);
                    playedCards.get(player).add(c);
                }
                // Leaving the loop right after remove is required, because continuing a for-each
                // over the modified list would throw ConcurrentModificationException. Only the
                // first card matching rank and suit label is removed.
                break;
            }
        }
        if (!discarded) {
            throw new IllegalStateException("Player " + player + " does not have card " + card + ", can not discard it.");
        }
        if (card.suit.equals(trumpSuit)) {
            // Any trump played lifts the isPlayable rule that forbids leading trump while other
            // suits remain in hand.
            jokerHidden = true;
        }
        if (GameSettings.debugLogging)
            System.out.println("Player draw: " + card.getRankLabel() + " " + card.suit.label);
        // Turn order wraps modulo 4: seat 3 passes to seat 0.
        currentPlayer = (player + 1) % 4;
        // bidLevel counts cards played this round. It is reset on each deal and read by the bot
        // lead heuristics (below 8, at least 26).
        bidLevel++;
        cardsInTrick++;
        // The fourth card completes the trick, and jokerPlayed makes the next update call resolve
        // it instead of asking for another card.
        if (cardsInTrick == 4) {
            jokerPlayed = true;
        }
        if (GameSettings.debugLogging)
            System.out.println("Turn: " + player + " tot: " + bidLevel + " iPt: " + cardsInTrick);
    }

    /**
     * A bot plays while the trick has fewer than playerCount cards; otherwise the full trick is
     * resolved.
     */
    final void playBotTurn(int player) {
        if (GameSettings.debugLogging) System.out.println("Bot to play turn: " + player);
        int turnsLeft = cardsInTrick;
        if (GameSettings.debugLogging) System.out.println("Inplayturn set to: " + turnsLeft);

        if (turnsLeft < playerCount) {
            Card card = chooseBotCard(currentPlayer);
            // chooseBotCard has already advanced currentPlayer through playCard, so the angle
            // follows the next seat: seat 1 playing gives (2 - 1) * -5 = -5.
            float rotation = ((currentPlayer - 1) * -5f);
            card.toFront();
            card.addAction(Animations.rotateMoveResize(this, rotation, 0, 0));
        } else {
            resolveTrick();
        }
    }

    public final void update() {
        // Every state change waits until Animations.timestamps is empty, so a trick is never
        // cleared or scored while cards are still moving.
        if (Animations.timestamps.size() > 0) {
            return;
        }

        // pendingWinner >= 0 means a resolved trick is waiting to be collected; -1 means none.
        if (pendingWinner >= 0) {
            if (GameSettings.debugLogging) System.out.println("Middle cards reset");
            cards.clear();

            leadSeat = pendingWinner;
            setTurn(pendingWinner);
            cardsInTrick = 0;
            boolean roundEnded = false;
            // The round ends when the human seat's hand is empty.
            if (hands.get(0).size() == 0) {
                emptyMarker.setVisible(false);
                for (int i = 0; i < playerCount; i++) {
                    int tricksWon;
                    // Any exception while reading the seat's trick list counts as zero tricks.
                    try {
                        tricksWon = roundScores.get(i).size();
                        roundScores.get(i).clear();
                    } catch (Exception e) {
                        tricksWon = 0;
                    }
                    // Ihale scoring, e.g. bid 5 with overRun 2: 5 or 6 tricks score +5 or +6, and
                    // 7 tricks score -5. With overRun 0, exactly 5 scores +5 and 6 scores -5.
                    // Falling short always scores -bid, and a bid of 0 scores the tricks taken.
                    if (contractType == BidType.Ihale) {
                        int bid = bids.get(i);
                        if (bid > 0) {
                            if (tricksWon >= bid) {
                                if (GameSettings.overRun > 0) {
                                    if (tricksWon >= GameSettings.overRun + bid) {
                                        bidHistory.get(i).add(-bid);
                                    } else {
                                        bidHistory.get(i).add(tricksWon);
                                    }
                                } else {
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
                            bidHistory.get(i).add(tricksWon);
                        }
                    } else if (contractType == BidType.KozMaca) {
                        // KozMaca scoring, e.g. bid 4 with overRun 3: 4 tricks +40, 5 tricks +41,
                        // 6 tricks +42, 7 or more -40, fewer than 4 -40. With overRun 0 any
                        // overtrick gives -40. A zero bid scores +50 for no tricks and -50
                        // otherwise. Other contract types add nothing to bidHistory.
                        int bid = bids.get(i);
                        if (bid > 0) {
                            if (tricksWon > bid) {
                                // With overRun 1 any overtrick already reaches bid + overRun, so
                                // it is penalised.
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
                                bidHistory.get(i).add(bid * 10);
                            } else {
                                bidHistory.get(i).add(bid * -10);
                            }
                        } else {
                            if (tricksWon == 0) {
                                bidHistory.get(i).add(50);
                            } else {
                                bidHistory.get(i).add(-50);
                            }
                        }
                    }
                    players.get(i).tricksWon = "0";
                }

                // dealerIndex counts completed rounds, and the game ends once it reaches
                // GameSettings.gameLength.
                dealerIndex++;
                int nextPlayer = 0;
                currentPlayer = nextPlayer;

                if (dealerIndex >= GameSettings.gameLength) {
                    // Removing the previous result window keeps only one on the stage.
                    if (resultWindow != null) {
                        resultWindow.remove();
                    }
                    this.scoreSheet = new ScoreDialog(bidHistory);
                    scoreSheet.toggleVisibility();
                    resultWindow = scoreSheet.getWindow();
                    stage.addActor(resultWindow);
                } else {
                    Deck newDeck = new Deck();
                    newDeck.shuffle();
                    // Each seat gets 52 / playerCount cards, dealt one at a time round-robin: 13
                    // each with four players, filling the 13 layout slots.
                    for (int i = 0; i < (52 / playerCount); i++) {
                        for (int p = 0; p < playerCount; p++) {
                            hands.get(p).add(newDeck.draw());
                        }
                    }
                    jokerHidden = false;
                    bidLevel = 0;
                    cardsInTrick = 0;
                    leadSeat = 0;

                    this.dealer = (dealer + 1) % this.playerCount;

                    layoutHands(0);
                    createBetButtons();
                }
                // roundEnded keeps highlightHand below from making the human's cards playable
                // right after a round closes.
                roundEnded = true;
            } else {
                // A bot that won the trick leads at once without waiting for another update call;
                // seat 0 gets its hand highlighted below instead.
                if (pendingWinner > 0) {
                    Card card = chooseBotCard(currentPlayer);
                    float rotation = ((currentPlayer - 1) * -5f);
                    card.toFront();
                    card.addAction(Animations.rotateMoveResize(this, rotation, 0, 0));
                }
            }
            // Clearing this makes the collection run once per trick.
            pendingWinner = -1;
            if (currentPlayer == 0 && !roundEnded) {
                this.highlightHand();
            }
        } else if (jokerPlayed) {
            resolveTrick();
            jokerPlayed = false;
        } else if (currentPlayer > 0) {
            playBotTurn(currentPlayer);
        } else {
            highlightHand();
        }
    }

    private void resolveTrick() {
        int winnerLocalIndex = -1;
        if (GameSettings.debugLogging) System.out.println("Check game state...");
        List<Card> cardsPlayed = cards;
        String suitWinning = "";
        int highTrump = 0;
        int highWinning = 0;
        int slotTrump = -1;
        // Slot 0 fixes the led suit. Later cards raise the led-suit high only when they match it
        // and are not trump. Trumps are tracked separately, including a trump led in slot 0.
        for (int i = 0; i < cardsPlayed.size(); i++) {
            if (i == 0) {
                suitWinning = cardsPlayed.get(i).suit.label;
                highWinning = cardsPlayed.get(i).getRankValue();
                if (cardsPlayed.get(i).suit.equals(trumpSuit)) {
                    highTrump = cardsPlayed.get(i).getRankValue();
                    slotTrump = i;
                }
                winnerLocalIndex = i;
            } else if (cardsPlayed.get(i).suit.label.equals(suitWinning) && !cardsPlayed.get(i).suit.equals(trumpSuit)) {
                if (cardsPlayed.get(i).getRankValue() > highWinning) {
                    highWinning = cardsPlayed.get(i).getRankValue();
                    winnerLocalIndex = i;
                }
            } else {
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
        // Slots count from the lead seat: leadSeat 3 with the winning card in slot 2 gives seat (3
        // + 2) % 4 = 1.
        if (slotTrump >= 0) winnerGlobalIndex = (leadSeat + slotTrump) % playerCount;
        // Each trick won appends one entry, and the list size is the trick count used in scoring.
        roundScores.get(winnerGlobalIndex).add(1);
        lastWinner = winnerGlobalIndex;
        if (GameSettings.debugLogging) System.out.println("Winner is: " + winnerGlobalIndex);
        pendingWinner = winnerGlobalIndex;
        int tricksWon = roundScores.get(winnerGlobalIndex).size();
        players.get(winnerGlobalIndex).tricksWon = String.valueOf(tricksWon);
        for (int i = 0; i < cardsPlayed.size(); i++) {
            Card currentCard = cardsPlayed.get(i);
            if (!currentCard.turnActive) { // only animate bot cards
                currentCard.faceUp = !currentCard.faceUp;
                currentCard.addAction(Animations.moveToSeat(this, winnerGlobalIndex));
            }
        }
    }

    final void highlightHand() {
        if (hands.get(0).size() > 0) {
            for (Card c : hands.get(0)) {
                c.playable = true;
            }
        }
    }

    private Card chooseBotCard(int player) {
        Card card = null;

        // When following, winning is the highest card of the led suit; trumps played on an
        // off-suit lead are not considered here.
        if (cards.size() > 0) {
            String suitWinning = "";
            int highWinning = 0;
            int highWinningSlot = -1;
            Card firstCard = cards.get(0);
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
            boolean follow = firstCard.suit.equals(winning.suit);
            if (follow) {
                // highFollowSlot holds the index of the lowest-ranked playable match. Starting at
                // 15 means only ranks below 15 are picked.
                int highFollowSlot = -1;
                int lowFollowSlot = 15;
                for (int i = 0; i < hand.size(); i++) {
                    Card c = hand.get(i);
                    if (c.suit.equals(firstCard.suit) && this.isPlayable(c)) {
                        if (c.getRankValue() < lowFollowSlot) {
                            lowFollowSlot = c.getRankValue();
                            highFollowSlot = i;
                        }
                    }
                }

                // With no playable card of the led suit, the lowest playable trump is taken
                // instead.
                if (highFollowSlot == -1) {
                    for (int i = 0; i < hand.size(); i++) {
                        Card c = hand.get(i);
                        if (c.suit.equals(trumpSuit) && this.isPlayable(c)) {
                            if (c.getRankValue() < lowFollowSlot) {
                                lowFollowSlot = c.getRankValue();
                                highFollowSlot = i;
                            }
                        }
                    }
                }

                if (highFollowSlot >= 0) {
                    card = hand.get(highFollowSlot);
                    playCard(player, card);
                    return card;
                }
            }

            // This takes the first card in hand order of the winning suit that outranks it.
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

            if (card == null) {
                int highFollowSlot = -1;
                int lowFollowSlot = 15;

                for (int i = 0; i < hand.size(); i++) {
                    Card c = hand.get(i);
                    if (this.isPlayable(c) && c.getRankValue() < lowFollowSlot) {
                        lowFollowSlot = c.getRankValue();
                        highFollowSlot = i;
                    }
                }

                // This needs at least one card passing isPlayable; otherwise the index stays -1
                // and hand.get throws.
                card = hand.get(highFollowSlot);
            }
            playCard(player, card);
            return card;
        } else {
            List<Card> hand = hands.get(player);
            // rnd starts uniform in [0, 1). When more than two tricks behind, it rises 0.1 per
            // missing trick, e.g. bid 6 with 1 won gives gap 5 and +0.5. Otherwise, until 26 cards
            // have been played, it drops 0.05 per trick won, e.g. 4 won gives -0.2.
            float rnd = new Random().nextFloat();
            int goal = bids.get(player);
            int handsWon = roundScores.get(player).size();
            int gap = goal - handsWon;
            if (gap > 2) {
                rnd = rnd + (0.1f * gap);
            }
            if (gap > 2 || bidLevel >= 26) {
                //avoid range reduction if behind with target
            } else {
                rnd = rnd - (0.05f * handsWon);
            }
            if (GameSettings.debugLogging) System.out.println("rnd: " + rnd);
            // Only within the first eight cards of the round, this leads from a non-trump suit
            // holding fewer than three cards, trying clubs, hearts, diamonds, then spades.
            if (bidLevel < 8 && rnd > 0.4 && gap > 2) {
                if (GameSettings.debugLogging) System.out.println("Bot discards card from suit with minimum cards");
                List<Card> clubs = new LinkedList<>();
                List<Card> hearts = new LinkedList<>();
                List<Card> spades = new LinkedList<>();
                List<Card> diamonds = new LinkedList<>();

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
            card = null;
            // There is no break, so the last card in hand order passing both checks is chosen.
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
            // The fallback is the lowest-ranked playable card, the first one on ties, under the
            // same precondition as above.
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

    public final boolean isPlayable(Card card) {
        boolean playable = false;
        // The hand checked is always that of currentPlayer, not the card's owner, so callers must
        // pass a card from the seat whose turn it is. With cards on the table, a player must
        // follow the led suit, beat its best card when able, trump when void, overtrump when able,
        // and discard only when holding neither the led suit nor trump.
        List<Card> cardSet = hands.get(currentPlayer);
        if (cards.size() > 0) {
            // Determine the winning card of the led suit and the highest trump on the table.
            Card winnerCard = null;
            Card highTrump = null;
            boolean trumpOnTable = false;
            // winnerCard is the highest card of the first card's suit, and highTrump is the
            // highest trump, null when there is none. trumpOnTable is true exactly when highTrump
            // is non-null.
            if (cards.size() == 1) {
                winnerCard = cards.get(0);
                if (winnerCard.suit.equals(trumpSuit)) {
                    highTrump = winnerCard;
                    trumpOnTable = true;
                }
            } else {
                winnerCard = cards.get(0);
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

            // A led-suit card below the current best is illegal while the hand holds a higher one
            // of that suit, unless a trump is already on the table.
            if (card.suit.equals(winnerCard.suit) & !card.suit.equals(trumpSuit)) {
                if (card.getRankValue() < winnerCard.getRankValue() && !trumpOnTable) {
                    for (int i = 0; i < cardSet.size(); i++) {
                        Card c = cardSet.get(i);
                        if (c.suit.equals(winnerCard.suit) && c.getRankValue() > winnerCard.getRankValue()) {
                            return false;
                        }
                    }
                }
            } else if (card.suit.equals(trumpSuit)) {
                // With no trump on the table, trumping is illegal while the hand holds the led
                // suit.
                if (highTrump == null) {
                    for (int i = 0; i < cardSet.size(); i++) {
                        if (cardSet.get(i).suit.equals(winnerCard.suit)) {
                            return false;
                        }
                    }
                } else {
                    if (!card.suit.equals(winnerCard.suit)) {
                        for (int i = 0; i < cardSet.size(); i++) {
                            if (cardSet.get(i).suit.equals(winnerCard.suit)) {
                                return false;
                            }
                        }
                    }

                    // Playing under the highest trump is illegal while the hand holds a higher
                    // trump.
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

                    // Here trumpOnTable is false, and the ternary parses as (a && b) ? x : y, so
                    // it reduces to this rule: any trump in hand makes this discard illegal.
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
                    // With a trump on the table or trump led, an off-suit card is legal only when
                    // the hand holds neither the led suit nor a trump.
                    if (!card.suit.equals(winnerCard.suit)) {
                        for (int i = 0; i < cardSet.size(); i++) {
                            Card c = cardSet.get(i);
                            if (c.suit.equals(winnerCard.suit)) {
                                return false;
                            }
                        }
                    }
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
            // When leading, until a trump has been played this round, trump may be led only from a
            // hand made up entirely of trumps.
            if (!jokerHidden) {
                if (card.suit.equals(trumpSuit)) {
                    for (int i = 0; i < cardSet.size(); i++) {
                        if (cardSet.get(i).suit.equals(trumpSuit) == false) {
                            return false;
                        }
                    }
                }
            }
        }
        playable = true;
        return playable;
    }

}
