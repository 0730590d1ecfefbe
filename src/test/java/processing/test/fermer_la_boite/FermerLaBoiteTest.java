/*
 * Drives the fermer_la_boite sketch end to end by running it once for all tests and acting on it
 * only through the animation thread. Clicks go in as Processing mouse events with frames waited
 * between press and release, so the sketch's own draw loop reacts to them. Game state that would
 * otherwise come from a random roll is set directly by queued actions, which Pilote.pre runs just
 * before a draw. Each test then reads the sketch's public fields, and tests share the sketch, so
 * only screen and mode are reset between them.
 */
package processing.test.fermer_la_boite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import processing.core.PApplet;
import processing.event.MouseEvent;

/**
 * Joue le sketch comme main le lance, plein écran sur l'écran Xvfb 1920x1080 du README, avec les
 * événements souris de Processing. Les dés imposés sont posés entre deux images (méthode "pre").
 */
public class FermerLaBoiteTest {
	/**
	 * Created once in demarrer and shared by every test; fields not reset in menuSolo carry over
	 * from the previous test.
	 */
	static fermer_la_boite jeu;
	/**
	 * Filled by the test thread and drained by the animation thread in pre, hence a concurrent
	 * queue.
	 */
	static final Queue<Runnable> actions = new ConcurrentLinkedQueue<>();

	// points de l'écran 1920x1080
	static final int[] FACILE = {800, 500}, DIFFICILE = {800, 850}, SOLO = {1600, 550}, MULTI = {1600, 850};
	/**
	 * All coordinates assume the 1920x1080 full-screen display; another screen size moves every
	 * target.
	 */
	static final int[] OPTION = {300, 690}, LANCER = {1740, 760}, MAISON = {1740, 960}, PASSER = {180, 760};
	static final int[] RESET_SOLO = {180, 860}, RESET_MULTI = {180, 960}, AILLEURS = {960, 1050};

	public static class Pilote {
		public void pre() {
			// Polls until empty, so every action queued so far runs before the same frame's draw.
			for (Runnable action; (action = actions.poll()) != null;) {
				action.run();
			}
		}
	}

	@BeforeAll
	static void demarrer() {
		jeu = new fermer_la_boite();
		// Registered before runSketch so the very first frame already drains the queue.
		jeu.registerMethod("pre", new Pilote());
		PApplet.runSketch(new String[] {fermer_la_boite.class.getName()}, jeu);
		// Ten frames give setup time to load the images that the first test checks.
		images(10);
	}

	@BeforeEach
	void menuSolo() {
		// Set from the animation thread, not directly, so a draw never sees the change halfway.
		faire(() -> {
			jeu.ecran = 0;
			jeu.mode = 0;
		});
	}

	static void images(int n) {
		long limite = System.currentTimeMillis() + 20000;
		// Counts from the current frame; the 20 s limit turns a stalled sketch into a failure
		// instead of a hang.
		int fin = jeu.frameCount + n;
		while (jeu.frameCount < fin) {
			assertTrue(System.currentTimeMillis() < limite, "le sketch ne dessine plus");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Entre deux images, l'animation attend. */
	static void faire(Runnable action) {
		actions.add(action);
		// Two frames, because the action may be queued just after this frame's pre; after two, it
		// has run and at least one draw has followed it.
		images(2);
	}

	static void souris(int action, int[] point) {
		// Modifiers 0, left button, count 1; postEvent queues the event, which Processing
		// dispatches on the animation thread.
		jeu.postEvent(new MouseEvent(null, System.currentTimeMillis(), action, 0, point[0], point[1], PApplet.LEFT, 1));
	}

	/** Un clic comme une personne : la souris arrive, reste appuyée quelques images, puis remonte. */
	static void clic(int[] point) {
		// Frames between events let draw see the pointer in place, then a held button over several
		// frames, then the release.
		souris(MouseEvent.MOVE, point);
		images(2);
		souris(MouseEvent.PRESS, point);
		images(4);
		souris(MouseEvent.RELEASE, point);
		images(3);
	}

	static void clicCase(int valeur) {
		// Box centres are spaced 202 px apart; for example, value 5 gives x = 101·9+50 = 959.
		clic(new int[] {101 * (2 * valeur - 1) + 50, 300});
	}

	/** Comme après un lancer : ces dés, et seules les cases données ouvertes. */
	static void poser(int d1, int d2, int... ouvertes) {
		faire(() -> {
			// Index 0 stays unused; values must be 1 to 9, and a repeated value is added twice to
			// reste.
			boolean[] o = new boolean[10];
			int reste = 0;
			for (int v : ouvertes) {
				o[v] = true;
				reste += v;
			}
			jeu.case1 = o[1]; jeu.case2 = o[2]; jeu.case3 = o[3]; jeu.case4 = o[4]; jeu.case5 = o[5];
			jeu.case6 = o[6]; jeu.case7 = o[7]; jeu.case8 = o[8]; jeu.case9 = o[9];
			// Sum of the open boxes; for example, all nine give 45.
			jeu.casestotale = reste;
			jeu.des1 = d1;
			jeu.des2 = d2;
			jeu.destotale = d1 + d2;
			// Marks a roll as done, so boxes can be taken without clicking LANCER.
			jeu.rolled = true;
		});
	}

	@Test
	void demarrageAfficheLeMenu() {
		assertEquals(0, jeu.ecran);
		assertEquals(640, jeu.titre.width);
		assertEquals(128, jeu.bOption1.width);
		int[] titre = new int[1];
		faire(() -> titre[0] = jeu.get(700, 150));
		// The pixel is read inside faire so it comes from a finished frame.
		assertEquals(0xffd3d3d3, titre[0], "titre dessiné");
	}

	@Test
	void menuBasculeSoloMulti() {
		clic(MULTI);
		assertEquals(1, jeu.mode);
		clic(MULTI);
		assertEquals(1, jeu.mode, "le mode choisi ne réagit pas");
		clic(SOLO);
		assertEquals(0, jeu.mode);
	}

	@Test
	void facileLancerEtPrendre() {
		clic(FACILE);
		assertEquals(1, jeu.ecran);
		assertEquals(45, jeu.casestotale);
		clic(LANCER);
		assertTrue(jeu.des1 >= 1 && jeu.des1 <= 6 && jeu.des2 >= 1 && jeu.des2 <= 6);
		assertEquals(jeu.des1 + jeu.des2, jeu.destotale);

		poser(3, 5, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		clicCase(5); // le dé de 5 d'abord
		// Box 5 equals die 2, which is used up, leaving 3 = 8 − 5.
		assertEquals(0, jeu.des2);
		assertEquals(3, jeu.destotale);
		clicCase(2); // sinon contre le total
		assertEquals(3, jeu.des1);
		assertEquals(1, jeu.destotale);
		assertFalse(jeu.case2);
		// 45 − 5 − 2 = 38.
		assertEquals(38, jeu.casestotale);

		// Open boxes sum to 6, which should give a one-die roll.
		poser(0, 0, 1, 2, 3); // 6 ou moins : un seul dé
		clic(LANCER);
		assertTrue(jeu.des1 >= 1 && jeu.des1 <= 6);
		assertEquals(0, jeu.des2);
	}

	@Test
	void facileResetEtMaison() {
		clic(FACILE);
		poser(4, 5, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		clicCase(9);
		assertEquals(36, jeu.casestotale);
		clic(RESET_SOLO);
		assertEquals(45, jeu.casestotale);
		assertTrue(jeu.case9);
		clic(MAISON);
		assertEquals(0, jeu.ecran);
	}

	@Test
	void difficileDeuxCasesParLancer() {
		clic(DIFFICILE);
		assertEquals(2, jeu.ecran);
		poser(4, 5, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		clicCase(1);
		clicCase(2);
		clicCase(3);
		assertTrue(jeu.case3, "troisième case refusée");
		// In hard mode, boxes 1 and 2 are taken and box 3 is refused, leaving 9 − 1 − 2 = 6 and 45
		// − 1 − 2 = 42.
		assertEquals(6, jeu.destotale);
		assertEquals(42, jeu.casestotale);
	}

	@Test
	void deuxJoueurs() {
		clic(MULTI);
		clic(FACILE);
		poser(4, 5, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		clicCase(9);
		clic(PASSER);
		// The player's score is the sum of the boxes left open, 45 − 9.
		assertEquals(36, jeu.score1, "les cases ouvertes comptent");
		assertEquals(2, jeu.joueur);
		clic(PASSER); // le clic qui continue ne passe pas aussi le tour suivant
		assertFalse(jeu.fin);
		assertEquals(45, jeu.casestotale);
		assertEquals(0, jeu.score2);

		poser(4, 5, 9);
		clicCase(9);
		clic(RESET_MULTI); // ni n'efface les scores
		assertEquals(-5, jeu.score2, "boîte fermée : 5 de moins");
		assertEquals(36, jeu.score1);
		assertEquals(1, jeu.joueur);

		clic(PASSER);
		// 36 + 45: the boxes still open are added again.
		assertEquals(81, jeu.score1, "45 atteint : le joueur 2 a gagné");
		clic(MAISON); // le joueur 2 a gagné : nouvelle partie, sans retour au menu
		assertEquals(1, jeu.ecran);
		assertEquals(0, jeu.score1);
		assertEquals(0, jeu.score2);
		assertEquals(1, jeu.joueur);
		assertFalse(jeu.fin);

		clic(MAISON);
		clic(DIFFICILE);
		poser(4, 5, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		clicCase(9);
		clic(PASSER);
		clic(PASSER);
		assertEquals(36, jeu.score1);
		assertEquals(0, jeu.score2, "niveau difficile : le clic qui continue ne passe pas");
		assertFalse(jeu.fin);
	}

	@Test
	void optionOuvreLesReglesEtRevientAuMenu() {
		clic(OPTION);
		assertEquals(3, jeu.ecran);
		clic(MAISON);
		assertEquals(0, jeu.ecran);
		clic(FACILE);
		assertEquals(1, jeu.ecran);
	}

	@Test
	void reglesDuJeu() {
		clic(FACILE);
		poser(3, 5, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		clicCase(9);
		assertTrue(jeu.case9, "case plus grande que le total refusée");
		assertEquals(8, jeu.destotale);

		poser(3, 3, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		clicCase(1);
		clic(LANCER);
		assertEquals(3, jeu.des1, "pas de lancer tant que le total n'est pas dépensé");
		assertEquals(5, jeu.destotale);

		poser(3, 3, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		// The seed makes the roll repeatable; the assertion only rules out a second 3 and 3.
		faire(() -> jeu.randomSeed(1));
		clic(LANCER);
		assertNotEquals(33, jeu.des1 * 10 + jeu.des2, "un double se relance");
		assertEquals(jeu.des1 + jeu.des2, jeu.destotale);
	}

	@Test
	void soloChaqueVictoireSAffiche() {
		clic(FACILE);
		for (int partie = 1; partie <= 2; partie++) {
			poser(4, 5, 9);
			clicCase(9);
			assertTrue(jeu.fin, "écran de victoire, partie " + partie);
			assertEquals(0, jeu.casestotale);
			clic(MAISON); // recommence, sans retour au menu
			assertEquals(1, jeu.ecran);
			assertFalse(jeu.fin);
			assertEquals(45, jeu.casestotale);
		}
	}
}
