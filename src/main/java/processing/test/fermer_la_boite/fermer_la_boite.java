/*
 * Runs a Processing dice-and-tiles game: nine tiles numbered 1 to 9 are closed by spending the
 * total shown by two dice. draw() picks the screen from ecran each frame: the menu, one of two
 * board screens, or the rules screen. All state sits in fields that every screen reads and writes
 * directly. Input is handled by polling mousePressed inside the drawing code, so a held button
 * acts on every frame it stays down; the flags rolled, mouseHeld, turnDone, mouseHeldAgain and
 * lock limit that repetition, and end screens use them to apply a score only once. setup() must
 * run before any screen is drawn, since it loads and resizes every image and computes every
 * position from width and height.
 */
package processing.test.fermer_la_boite;

import java.io.PrintStream;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Every position, size and game value is an instance field, so the screen methods work together
 * only by reading and writing these fields; the coordinates stay 0 until setup() fills them in
 * from the screen size.
 */
public class fermer_la_boite extends PApplet {
	float B1x ,B1y,B2y;// bouton menu
	float BLx ,BLy;// bouton lancer
	float BRx ,BRy;// bouton reset
	float BMx ,BMy;// bouton maison
	float BPx ,BPy;// bouton passer
	float BOx ,BOy;//bouton option
	float BJ1x, BJ1y;//bouton 1 joueur
	float BJ2x, BJ2y; //bouton 2 joueur
	float des1X, des2X, desY;// position des dés
	float T1,T2,T3,T4,T5,T6,T7,T8,T9;// position x des cases
	float Ty,Tty,Ttx;// position y, hauteur et largeur des cases
	float E1,E2,E3,E4,E5,E6,E7,E8,E9,Ey;// position x des textes
	float Em2,Em3,Em5;//position x des textes menu
	float EH2,EH3,EH5,EH6,EH7;//position y des textes menu
	float Em6,Em7;//position x des textes pour 1 ou 2 joueurs dans le menu
	float Eh1,Eh2,Eh3,Eh4,Eh5,Eh6,Eh7,Eh8,Eh9;// position x des textes de jeu
	float Ehy1,Ehy2,Ehy3,Ehy4;// position y des textes de jeu
/**
 * One flag per tile, case1 to case9. true means the tile is still open and drawn.
 */
boolean case1=true;
boolean case2=true;
boolean case3=true;
boolean case4=true;
boolean case5=true;
boolean case6=true;
boolean case7=true;
boolean case8=true;
boolean case9=true;
boolean rolled=false; // vérifie si les dés ont été lancés (false = pas lancé, true = lancé)
/**
 * Raised by mousePressed() and by the board once the total is spent; while it is true, the doubles
 * case of the end-of-frame check leaves rolled alone, so a double can only be re-rolled after the
 * button is released.
 */
boolean mouseHeld = false;
/**
 * Raised when a round ends and by the click that leaves an end screen; end screens and the pass,
 * two-player reset and home buttons ignore clicks while it is true.
 */
boolean turnDone = false;
/**
 * Cleared only by mouseReleased(); the board clears turnDone only once this is false, so a guarded
 * action needs a fresh press after the one that raised turnDone.
 */
boolean mouseHeldAgain = false;
/**
 * Face of the first die: 1 to 6 after a roll, 0 once spent or before any roll; parseInt(random(1,
 * 7)) never gives 7, because random's upper bound is exclusive.
 */
int des1 = 0;
/**
 * Face of the second die, with the same range; it is no longer rolled once the open tiles sum to 6
 * or less.
 */
int des2 = 0;
/**
 * Amount still to spend from the current roll: a roll sets it to des1 + des2 and every closed tile
 * subtracts its number; for example, 2 and 5 give 7, and closing tile 5 leaves 2.
 */
int destotale = des1+des2;// valeur totale du dé
int lancer=0; // nombre de cases encore jouables pour ce lancer (mode difficile)
/**
 * Each closed tile subtracts its number, and every reset restores 45 together with all nine case
 * flags, so this stays equal to the sum of the open tiles. 0 means every tile is closed; in
 * two-player mode, the value left when a round ends is added to that player's score.
 */
int casestotale = 45; //valeur totale des cases -> 45 car au début le joueur est près à tout jouer
int ecran = 0;//si 0 : -> menu , si 1 -> mode facile, si 2 -> mode difficile, si 3 -> règles
int mode = 0; //si 0 -> 1 jouer, si 1 -> 2 jouers
//variable 2 joueurs
int score1 = 0; // score de joueur 1
int score2 =0; // score de joueur 2
int joueur = 1; //joueur actuel 1 -> joueur 1 et 2 ->joueur 2
int lock = 2; // bloque les fonctions de fin : 2 = fin pas encore traitée, 1 = score à appliquer une seule fois, 0 = déjà appliqué
/**
 * Set when the board sees both dice at 0 with casestotale at 0, or by the pass button; while it is
 * true, the board methods draw an end screen instead of the tiles.
 */
boolean fin=false;// verifie si la manche est fini
	PImage titre;
	PImage iDes0;
	PImage iDes1,iDes2,iDes3,iDes4,iDes5,iDes6,breset1,breset2,bFacile1,bFacile2,bDifficile1,bDifficile2;
	PImage bmaison1,bmaison2,blancer1,blancer2,blancer3,bpasser1,bpasser2,bpasser3,bpasser4,b1joueur1,b1joueur2,b1joueur3,b1joueur4;
	PImage b2joueur1,b2joueur2,b2joueur3,b2joueur4,bOption1,bOption2;
	float TE1,TE2, TE3,TE4;//TE = taille de écriture
	/**
	 * Runs before settings() and setup(): standard output, standard error and the default
	 * uncaught-exception handler are all replaced with objects that are given this sketch.
	 */
	public fermer_la_boite() {
		// redirige la console et les exceptions vers APDE
		System.setOut(new PrintStream(new APDEInternalLogBroadcasterUtil.APDEInternalConsoleStream('o', this)));
		System.setErr(new PrintStream(new APDEInternalLogBroadcasterUtil.APDEInternalConsoleStream('e', this)));
		Thread.setDefaultUncaughtExceptionHandler(new APDEInternalLogBroadcasterUtil.APDEInternalExceptionHandler(this));
	}
	/**
	 * Must finish before draw() shows anything, because every hit box and draw call reads the
	 * fields computed here. All sizes are fractions of the screen; many divide the int width
	 * first, so at 1920×1080 width/19 is 101, while height/5.4f is a float division giving 200.
	 */
	public void setup() {
			fullScreen();
			titre= loadImage("titre.png");
			// The title is scaled to a third of the width and a fifth of the height (640×216 at
			// 1920×1080); menu() draws it at x = width/3.
			titre.resize(parseInt(width/3),parseInt(height/5));
			BRx = width/15;
			// Default reset-button row (y 800 at 1080 high); both board screens overwrite BRy
			// every frame, with 4 rows in solo and 4.5 rows in two-player mode.
			BRy = (height/5.4f)*4;
			breset1 = loadImage("reset1.png");
			breset2 = loadImage("reset2.png");
			// Button size is width/15 by (width/19)*1.275, i.e. 128 by 128 at 1920 wide (101*1.275
			// = 128.775, truncated). The board hit boxes use the same two expressions, so they
			// match the unscaled image; the hover image is 1.1 times larger (140 by 141).
			breset1.resize(parseInt(width/15),parseInt(((width/19)*1.275f)));
			breset2.resize(parseInt((width/15)*1.1f),parseInt(((width/19)*1.275f)*1.1f));
			// Roll button at 101*16.7 ≈ 1686.7 px across a 1920-wide screen, 3.5 rows down (y
			// 700); the home button sits one row lower at the same x.
			BLx = (width/19)*16.7f;
			BLy = (height/5.4f)*3.5f;
			blancer1= loadImage("bLancer 1.png");
			blancer2= loadImage("bLancer 2.png");
			// Three roll-button images: the plain one when a roll is allowed, the enlarged one on
			// hover, and blancer3 while dice are still to be spent.
			blancer3= loadImage("bLancer 3.png");
			blancer1.resize(parseInt(width/15),parseInt(((width/19)*1.275f)));
			blancer2.resize(parseInt((width/15)*1.1f),parseInt(((width/19)*1.275f)*1.1f));
			blancer3.resize(parseInt(width/15),parseInt(((width/19)*1.275f)));
			BMx = (width/19)*16.7f;
			BMy =(height/5.4f)*4.5f;
			bmaison1 = loadImage("bRetour.png");
			bmaison2 = loadImage("bRetour2.png");
			bmaison1.resize(parseInt(width/14),parseInt((width/18)*1.275f));
 			bmaison2.resize(parseInt((width/14)*1.2f),parseInt(((width/18)*1.275f)*1.2f));
			BPx = width/15;//position x du bouton passer
			BPy = (height/5.4f)*3.5f;//position y du bouton passer
			bpasser1 = loadImage("bPasser 1.png");// bouton pour passer au prochain joueur
			bpasser2 = loadImage("bPasser 2.png");
			bpasser3 = loadImage("bPasser 3.png");
			// Pass-button images 1 and 2 are the normal and hover images for player 1, and 3 and 4
			// the same for player 2; only nivdur2 switches to 3 and 4.
			bpasser4 = loadImage("bPasser 4.png");
			bpasser1.resize(parseInt(width/15),parseInt(((width/19)*1.275f)));
			bpasser2.resize(parseInt((width/15)*1.1f),parseInt(((width/19)*1.275f)*1.1f));
			bpasser3.resize(parseInt(width/15),parseInt(((width/19)*1.275f)));
			bpasser4.resize(parseInt((width/15)*1.1f),parseInt(((width/19)*1.275f)*1.1f));
			// Both mode buttons share x = width/1.32 (about 1454 px); the two-player one is lower,
			// at height/1.4.
			BJ1x = (width/1.32f);
			BJ1y =(height/2.3f);
			BJ2x = (width/1.32f);
			BJ2y =(height/1.4f);
			b1joueur1 = loadImage("1joueur1.png");
			b1joueur2 = loadImage("1joueur2.png");
			b1joueur3 = loadImage("1joueur3.png");
			b1joueur4 = loadImage("1joueur4.png");
			b2joueur1 = loadImage("2joueur1.png");
			b2joueur2 = loadImage("2joueur2.png");
			b2joueur3 = loadImage("2joueur3.png");
			b2joueur4 = loadImage("2joueur4.png");
			// Variants 1 and 2 keep the base size, width/5 by width/12 (384 by 160 at 1920 wide),
			// and show an unselected mode; variants 3 and 4 are 1.1 times larger and mark the
			// selected mode.
			b1joueur1.resize(parseInt(width/5),parseInt((width/12)));
			b1joueur2.resize(parseInt(width/5),parseInt((width/12)));
			b1joueur3.resize(parseInt((width/5)*1.1f),parseInt(((width/12)*1.1f)));
			b1joueur4.resize(parseInt((width/5)*1.1f),parseInt(((width/12)*1.1f)));
			b2joueur1.resize(parseInt(width/5),parseInt((width/12)));
			b2joueur2.resize(parseInt(width/5),parseInt((width/12)));
			b2joueur3.resize(parseInt((width/5)*1.1f),parseInt(((width/12)*1.1f)));
			b2joueur4.resize(parseInt((width/5)*1.1f),parseInt(((width/12)*1.1f)));
		// Both level buttons share x = width/2.8; the easy one starts 2.05 rows down and the hard
		// one 3.75 rows down (410 and 750 at 1080 high).
		B1x =(width/2.8f);
		B1y =(height/5.4f)*2.05f;
		B2y =(height/5.4f)*3.75f;
			bFacile1 =loadImage("mFacile1.png");
			bFacile2 =loadImage("mFacile2.png");
			bDifficile1 = loadImage("mDifficile1.png");
			bDifficile2 = loadImage("mDifficile2.png");
			// Level buttons are width/3.5 by width/9 (548 by 213 at 1920 wide); menu() tests the
			// cursor against these same dimensions.
			bFacile1.resize(parseInt(width/3.5f),parseInt(width/9));
			bFacile2.resize(parseInt(width/3.5f),parseInt(width/9));
			bDifficile1.resize(parseInt(width/3.5f),parseInt(width/9));
			bDifficile2.resize(parseInt((width/3.5f)),parseInt((width/9)));
			// The options button is a width/15 square placed at width/8, height/1.72.
			BOx=(width/8);
			BOy =(height/1.72f);
		 	bOption1 =loadImage("option1.png");
			bOption2 = loadImage("option2.png");
			bOption1.resize(parseInt(width/15),parseInt((width/15)));
			bOption2.resize(parseInt(width/15),parseInt((width/15)));
			T1 = width/19; // le premier rect a 1 * width/19, le suivant a 3 * width/19, puis 5 * width/19 ...
			T2 = (width/19)*3;
			T3 = (width/19)*5;
			T4 = (width/19)*7;
			T5 = (width/19)*9;
			T6 = (width/19)*11;
			T7 = (width/19)*13;
			T8 = (width/19)*15;
			T9 = (width/19)*17;
 			// Tiles are one row (200 px at 1080 high) tall and start one row down. With Ttx =
 			// width/19, each tile is as wide as the gap between tiles, so at 1920 wide tile 1
 			// spans x 101 to 202 and tile 9 spans 1717 to 1818.
 			Ty = height/5.4f;
			Tty = Ty ;
			Ttx = T1;
			// Each label sits at the tile's left edge plus width/64 (30 at 1920 wide), e.g. "1" at
			// 131 inside tile 101 to 202; Ey puts the baseline halfway down the tile, at 300.
			E1 = ((width/19)+(width/64));
			E2 = ((width/19)*3+(width/64));
			E3 = ((width/19)*5+(width/64));
			E4 = ((width/19)*7+(width/64));
			E5 = ((width/19)*9+(width/64));
			E6 = ((width/19)*11+(width/64));
			E7 = ((width/19)*13+(width/64));
			E8 = ((width/19)*15+(width/64));
			E9 = ((width/19)*17+(width/64));
			Ey = (height/5.4f)*1.5f;
// Em2 places the larger hover label and Em3 the normal one, so each menu label shifts slightly
// when its button is hovered.
Em2 = width/2.47f;
Em3 = width/2.39f;
Em5 = (width/19)*5.5f;
Em6 = width/1.26f; //pour 1 joueur
Em7 = width/1.26f; //pour 2 joueur
EH2 = height/2.15f;
EH3 = (height/5.4f)*4.2f;
EH5 = (height/5.4f)*1.5f;
EH6 = height/1.87f;
EH7 = height/1.24f;
// Board text positions, in tile widths: Eh1 and Eh4 label the dice, Eh2 and Eh3 place the total
// and its value, Eh5 the end-screen messages, and Eh6 to Eh9 the two score lines.
Eh1 = (width/19)*6.5f;
Eh2 =(width/19)*9;
Eh3 =(width/19)*10.5f;
Eh4 =(width/19)*11.5f;
Eh5 = (width/19)*3.5f;
Eh6 =(width/19);
Eh7 =(width/19)*4;
Eh8 =(width/19)*15;
Eh9 =(width/19)*17.5f;
Ehy1 =(height/5.4f)*5; // position y du total
Ehy2 =(height/5.4f)*3.7f;// positions y textes pour le lancé de dé (d1/d2)
Ehy3 =(height/5.4f)*2.5f;// positions y des textes pour les messages de victoires
Ehy4 =(height/5.4f)*0.5f;// position y des scores du mode 2 joueurs
// Text sizes at 1920 wide: TE1 = 50 for normal text, TE2 = 120 for end-screen headlines, TE3 = 60
// for hover and active text, TE4 = 30.
TE1 =(width/38.4f);
TE2 =(width/16);
TE3 =(width/32);
TE4 =(width/63);
		iDes1= loadImage("des1.png");
		iDes2 = loadImage("des2.png");
		iDes3 = loadImage("des3.png");
		iDes4 = loadImage("des4.png");
		iDes5 = loadImage("des5.png");
		iDes6 = loadImage("des6.png");
		iDes0 =loadImage("des0.png");
		// Dice images are squares one tile wide; iDes0 is drawn for a die whose value is 0.
		iDes0.resize(parseInt(width/19),parseInt(width/19));
		iDes1.resize(parseInt(width/19),parseInt(width/19));
		iDes2.resize(parseInt(width/19),parseInt(width/19));
		iDes3.resize(parseInt(width/19),parseInt(width/19));
		iDes4.resize(parseInt(width/19),parseInt(width/19));
		iDes5.resize(parseInt(width/19),parseInt(width/19));
		iDes6.resize(parseInt(width/19),parseInt(width/19));
		// Die 1 sits 7 tile widths in and die 2 at 12 (707 and 1212 at 1920 wide), both 4 rows
		// down at y 800.
		des1X = (width/19)*7;
		desY = (height/5.4f)*4f;
		des2X = (width/19)*12;
	}
	/**
	 * Processing calls settings() before setup() and expects size() or fullScreen() here; setup()
	 * also makes the same call first.
	 */
	public void settings() {
		fullScreen();
	}
	/**
	 * Called once per frame by Processing; a click that changes ecran takes effect from the next
	 * frame, and any value outside 0 to 3 draws nothing.
	 */
	public void draw() {
		if (ecran==0) {
			menu();
		}else if (ecran ==1) {
			nivfacile();
		}else if (ecran ==2) {
			nivdur2();
		}else if (ecran == 3) {
			regle();
		}
	}
	/**
	 * Processing calls this once per press, whereas the screens read the built-in mousePressed
	 * field, which stays true on every frame the button is down; the flags set here let code tell
	 * a fresh press from a held one.
	 */
	public void mousePressed() {
		mouseHeld = true;// vérifie si la souris est pressée ou non
		mouseHeldAgain = true; // second indicateur d'appui, remis à false au relâchement
	}
	public void mouseReleased() {
		mouseHeld = false; //dit a la fonction regardant mouseHeld (boolean) que la souris ne pas pressée
		mouseHeldAgain = false;
	}
	/**
	 * Redrawn every frame: hovering enlarges a button and its label, and a press on a level button
	 * starts that level with a fresh board and zero scores, keeping the chosen mode.
	 */
	public void menu() { //ecran = 0 , affiche le menu principal
			background(255);
			image(titre,width/3,height/10.8f);
	if (mouseX >= B1x && mouseX <= B1x+width/3.5f  && mouseY >=  B1y && mouseY <= B1y+width/9) { //facile
			image(bFacile2,B1x,B1y);
			fill(0xff37427e);
			textSize(TE3);
			text("Niveau facile",Em2,EH2);
		// Starts the easy level: tiles reopened, dice and totals cleared, scores zeroed, player 1
		// first; lancer is left as it is, since the easy board never tests it. rolled starts true
		// so this click cannot roll, and the board's end-of-frame check clears it again, because
		// both dice are 0 and tiles remain.
		if (mousePressed) {
			ecran = 1;
			des1 = 0;
			des2 = 0;
			case1 = true;
			case2 = true;
			case3 = true;
			case4 = true;
			case5 = true;
			case6 = true;
			case7 = true;
			case8 = true;
			case9 = true;
			destotale = 0;
			rolled = true;
			mouseHeld = true;
			casestotale =45;
			joueur = 1;
			score1 = 0;
			score2 = 0;
			fin =false;
			lock = 2;
		}
	}
	else {
			image(bFacile1,B1x,B1y);
			fill(0xff434f8e);
			textSize(TE1);
			text("Niveau facile",Em3,EH2);
	}
	if (mouseX >= B1x && mouseX <= B1x+width/3.5f  && mouseY >=  B2y && mouseY <= B2y+width/9) {  // mode difficile
			image(bDifficile2,B1x,B2y);
			fill(0xff37427e);
			textSize(TE3);
			text("Niveau difficile",Em2-width/100,EH3);
		// The same reset for the hard level, plus lancer = 2 and the solo reset-button row.
		if (mousePressed) {
			ecran = 2;
			des1 = 0;
			des2 = 0;
			case1 = true;
			case2 = true;
			case3 = true;
			case4 = true;
			case5 = true;
			case6 = true;
			case7 = true;
			case8 = true;
			case9 = true;
			destotale = 0;
			rolled = true;
			mouseHeld = true;
			casestotale =45;
			lancer = 2;
			joueur = 1;
			score1 = 0;
			score2 = 0;
			BRy = (height/5.4f)*4f;
			fin =false;
			lock = 2;
		}
	}
	else {
			image(bDifficile1,B1x,B2y);
			fill(0xff434f8e);
			textSize(TE1);
			text("Niveau difficile",Em3-width/100,EH3);
	}
// The mode toggle is drawn as two buttons: the selected one uses the larger image at its plain
// position, and the other uses the smaller image shifted by width/100 and height/150 (19 and 7 px
// at 1920×1080). Only the unselected button reacts to a press. Hit boxes are width/4.5 by
// (width/12)*1.1, about 427 by 176.
if (mode == 1) {
	noStroke();// ne déssine plus les contours  pour le bouton 1
	if (mouseX >= BJ1x && mouseX <= BJ1x+width/4.5f  && mouseY >=  BJ1y && mouseY <= BJ1y+(width/12)*1.1f) {
					if (mousePressed) {
							// The two-player check further down in this same frame then takes its
							// mode 0 branch, which acts only if the cursor is over the other
							// button, so a held press does not toggle straight back.
							mode = 0;

					}
					image(b1joueur2,BJ1x+width/100,BJ1y+height/150);

		}
	else {
			image(b1joueur1, BJ1x+width/100,BJ1y+height/150);
	}
	textSize(TE1);
	fill(50);
	text("Mode Solo",Em6+width/80,EH6);
}
else {
	noStroke();	// ne déssine plus les contours de tout par reference au stroke()
	if (mouseX >= BJ1x && mouseX <= BJ1x+width/4.5f  && mouseY >=  BJ1y && mouseY <= BJ1y+(width/12)*1.1f) {
					image(b1joueur4, BJ1x, BJ1y);
	}
	else {
			image(b1joueur3, BJ1x, BJ1y);
	}
	textSize(TE3);
	fill(0);
	text("Mode Solo",Em6,EH6);
}
if (mode == 0) {
		noStroke();// ne déssine plus les contours  pour le bouton 1
		if (mouseX >= BJ2x && mouseX <= BJ2x+width/4.5f  && mouseY >=  BJ2y && mouseY <= BJ2y+(width/12)*1.1f) {
						if (mousePressed) {
								mode = 1;
						}
						image(b2joueur2,BJ2x+width/100,BJ2y+height/150);

			}
		else {
				image(b2joueur1, BJ2x+width/100,BJ2y+height/150);
		}
		fill(50);
		textSize(TE1);
		text("Mode Multi",Em7+width/65,EH7);
		}
	else {
		noStroke();	// ne déssine plus les contours de tout par reference au stroke()
		if (mouseX >= BJ2x && mouseX <= BJ2x+width/4.5f  && mouseY >=  BJ2y && mouseY <= BJ2y+(width/12)*1.1f) {
						image(b2joueur4, BJ2x, BJ2y);
		}
		else {
				image(b2joueur3, BJ2x, BJ2y);
		}
		textSize(TE3);
		fill(0);
		text("Mode Multi",Em7,EH7);
	}
	// The options button opens the rules screen (ecran 3).
	if (mouseX >= BOx && mouseX <= BOx+(width/15)  && mouseY >=  BOy && mouseY <= BOy+(width/15)) { // bouton option -> règles
			image(bOption2,BOx,BOy);
		if (mousePressed) {
			ecran = 3;
		}
	}
	else {
			image(bOption1,BOx,BOy);
	}
}
	/**
	 * Hard level: play works as in nivfacile, except that each roll allows at most two tile
	 * closures (lancer) and the pass button changes image with the player. While fin is false, the
	 * frame draws the roll button, open tiles, dice, total and mode buttons and handles clicks.
	 * Once fin is true, it shows finb() for a shut box and finm() otherwise. The two closing
	 * checks run on every frame, end screens included.
	 */
	public void nivdur2() { //ecran = 2, niveau difficile
	background(255);
	stroke(0);
	fill(180);
	// Rounded grey panels behind the side buttons. The left one starts at -width/19.2 (-100 px at
	// 1920 wide), so part of it lies off screen; the right one, 420 px wide from x 1620, runs past
	// the right edge.
	rect(width/-19.2f, height/1.58f, width/4.571f, height/2.842f,70.0f);
	rect(width/1.185f, height/1.58f, width/4.571f, height/2.842f,70.0f);
	if (fin == false) {
	if (mouseX >= BLx && mouseX <= BLx+(width/15)  && mouseY >=  BLy && mouseY <= BLy+(width/19)*1.275f) {
			// A roll is offered only when both dice are spent (0 and 0) or show a double;
			// otherwise nothing is drawn here and blancer3 appears further down.
			if ((des1 == 0 && des2 == 0 ) || des1 == des2) {
			image(blancer2,BLx-(width/38)/10, BLy-(height/10.8f)/20);
				if (mousePressed && rolled == false) {
				// A new roll is refused when part of the total was spent without clearing a die.
				// Example: a double 3 and 3 gives 6; closing tile 4 through the total branch
				// leaves 2 with both dice still at 3, so 3 + 3 is not 2 and the press does
				// nothing.
				if (des1+des2 == destotale) {
					des1 = parseInt(random(1, 7));
					// Die 2 is rolled only while the open tiles sum to more than 6; otherwise des2
					// keeps its value and only die 1 changes.
					if (casestotale > 6){
						des2 = parseInt(random(1, 7));
						}
					rolled = true;
					// Allows two tile closures for this roll; each closure in the tile-click code
					// takes one.
					lancer = 2;
					destotale = des1+des2;
					}
				}
			}
	}
	else {	if ((des1 == 0 && des2 == 0 ) || des1 == des2) {
			// Without hover, the plain image appears only when a roll is allowed.
			image(blancer1, BLx, BLy);
			}
	}
	// Only open tiles are drawn, each as a grey rectangle with its number.
	if (case1==true) {
		fill(180);
		rect(T1,Ty,Ttx,Tty);       // largeur = width/19, hauteur = height/5.4
		textSize(TE1);
		fill(0xff43271a);
		text("1",E1,Ey);
	}
	if (case2==true) {
		fill(180);
		rect(T2,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("2",E2,Ey);
	}
	if (case3==true) {
		fill(180);
		rect(T3,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("3",E3,Ey);
	}
	if (case4==true) {
		fill(180);
		rect(T4,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("4",E4,Ey);
	}
	if (case5==true) {
		fill(180);
		rect(T5,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("5",E5,Ey);
	}
	if (case6==true) {
		fill(180);
		rect(T6,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("6",E6,Ey);
	}
	if (case7==true) {
		fill(180);
		rect(T7,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("7",E7,Ey);
	}
	if (case8==true) {
		fill(180);
		rect(T8,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("8",E8,Ey);
	}
	if (case9==true) {
		fill(180);
		rect(T9,Ty,Ttx,Tty);
		fill(0xff43271a);
		text("9",E9,Ey);
	}
	// With both dice at 0, the round is over only if every tile is closed; fin then switches this
	// method to the end screens from the next frame. If tiles remain, nothing happens here and the
	// roll button is offered instead.
	if (des1 == 0 && des2 == 0) {
		if (casestotale == 0) {
			fin = true;
		}
	}else  {
			// Red outline for shapes drawn from here on, while dice remain to be spent.
			stroke(0xffd31717);
		if (des1 != des2) {
			image(blancer3, BLx, BLy);
		}
		// The else-if chain handles at most one tile per frame, and a closed tile ignores clicks,
		// so a held press closes one tile only. A tile first spends die 1 if it equals the tile,
		// then die 2, then any remaining total at least as large as the tile. Example: 2 and 5
		// give 7 with lancer 2; tile 5 spends die 2 (total 2, lancer 1), then tile 2 spends die 1
		// (total 0, lancer 0).
		if (mouseX >= T1 && mouseX <= T1+Ttx  && mouseY >=   Ty && mouseY <=   Ty+Tty && mousePressed && lancer >= 1) { //1
									// A die is spent only if it still fits in the remaining total:
									// after 4 and 5 (total 9), closing tile 6 through the total
									// branch leaves 3, and tile 4 then matches no branch.
									if (des1 == 1 && case1 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 1;
										case1 = false;
										lancer -= 1;
										casestotale -= 1;
									}else if (des2 == 1 && case1 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 1;
										case1 = false;
										lancer -= 1;
										casestotale -= 1;
									}else if (destotale >= 1 && case1 == true) {
										destotale = destotale - 1;
										case1 = false;
										lancer -= 1;
										casestotale -= 1;
									}
		}else if (mouseX >= T2 && mouseX <= T2+Ttx  && mouseY >=   Ty && mouseY <=   Ty+Tty && mousePressed && lancer >= 1) { //2
									if (des1 == 2 && case2 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 2;
										case2 = false;
										lancer -= 1;
										casestotale -= 2;
									}else if (des2 == 2 && case2 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 2;
										case2 = false;
										lancer -= 1;
										casestotale -= 2;
									}else if (destotale >= 2 && case2 == true) {
										destotale = destotale - 2;
										case2 = false;
										lancer -= 1;
										casestotale -= 2;
									}
		}else if (mouseX >= T3 && mouseX <= T3+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed && lancer >= 1) { //3
									if (des1 == 3 && case3 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 3;
										case3 = false;
										lancer -= 1;
										casestotale -= 3;
									}else if (des2 == 3 && case3 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 3;
										case3 = false;
										lancer -= 1;
										casestotale -= 3;
									}else if (destotale >= 3 && case3 == true) {
										destotale = destotale - 3;
										case3 = false;
										lancer -= 1;
										casestotale -= 3;
									}
		}else if (mouseX >= T4 && mouseX <= T4+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed && lancer >= 1) { //4
									if (des1 == 4 && case4 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 4;
										case4 = false;
										lancer -= 1;
										casestotale -= 4;
									}else if (des2 == 4 && case4 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 4;
										case4 = false;
										lancer -= 1;
										casestotale -= 4;
									}else if (destotale >= 4 && case4 == true) {
										destotale = destotale - 4;
										case4 = false;
										lancer -= 1;
										casestotale -= 4;
									}
		}else if (mouseX >= T5 && mouseX <= T5+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed && lancer >= 1) { //5
									if (des1 == 5 && case5 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 5;
										case5 = false;
										lancer -= 1;
										casestotale -= 5;
									}else if (des2 == 5 && case5 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 5;
										case5 = false;
										lancer -= 1;
										casestotale -= 5;
									}else if (destotale >= 5 && case5 == true) {
										destotale = destotale - 5;
										case5 = false;
										lancer -=  1;
										casestotale -= 5;
									}
		}else if (mouseX >= T6 && mouseX <= T6+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed && lancer >= 1) { //6
									if (des1 == 6 && case6 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 6;
										case6 = false;
										lancer -= 1;
										casestotale -= 6;
									}else if (des2 == 6 && case6 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 6;
										case6 = false;
										lancer -= 1;
										casestotale -= 6;
									}else if (destotale >= 6 && case6 == true) {
										destotale = destotale - 6;
										case6 = false;
										lancer -= 1;
										casestotale -= 6;
									}
		}else if (mouseX >= T7 && mouseX <= T7+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed && lancer >= 1) { //7
									// Dice never show 7 to 9, so tiles 7, 8 and 9 can only be
									// closed through the total branch.
									if (des1 == 7 && case7 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 7;
										case7 = false;
										lancer -= 1;
										casestotale -= 7;
									}else if (des2 == 7 && case7 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 7;
										case7 = false;
										lancer -= 1;
										casestotale -= 7;
									}else if (destotale >= 7 && case7 == true) {
										destotale = destotale - 7;
										case7 = false;
										lancer -= 1;
										casestotale -= 7;
									}
		}else if (mouseX >= T8 && mouseX <= T8+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed && lancer >= 1) { //8
									if (des1 == 8 && case8 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 8;
										case8 = false;
										lancer -= 1;
										casestotale -= 8;
									}else if (des2 == 8 && case8 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 8;
										case8 = false;
										lancer -= 1;
										casestotale -= 8;
									}else if (destotale >= 8 && case8 == true) {
										destotale = destotale - 8;
										case8 = false;
										lancer -= 1;
										casestotale -= 8;
									}
		}else if (mouseX >= T9 && mouseX <= T9+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed && lancer >= 1) { //9
									if (des1 == 9 && case9 == true && des1 <= destotale) {
										des1 = 0;
										destotale = destotale - 9;
										case9 = false;
										lancer -= 1;
										casestotale -= 9;
									}else if (des2 == 9 && case9 == true && des2 <= destotale) {
										des2 = 0;
										destotale = destotale - 9;
										case9 = false;
										lancer -= 1;
										casestotale -= 9;
									}else if (destotale >= 9 && case9 == true) {
										destotale = destotale - 9;
										case9 = false;
										lancer -= 1;
										casestotale -= 9;
									}
	}
	}
	// Die 2 is shown only while the open tiles sum to more than 6, the same limit that decides
	// whether it is rolled.
	if (casestotale > 6) {
		fill(0xff75de31);
		text("dés n°2",Eh4,Ehy2);
		fill(0);
		// A die at 0 is drawn as the blank face iDes0.
		if (des2 == 0) {
			image (iDes0,des2X,desY);
			noStroke();
		}else if (des2 == 1) {
			image(iDes1,des2X,desY);
		}else if (des2 == 2) {
			image(iDes2,des2X,desY);
		}else if (des2 == 3) {
			image(iDes3,des2X,desY);
		}else if (des2 == 4) {
			image(iDes4,des2X,desY);
		}else if (des2 == 5) {
			image(iDes5,des2X,desY);
		}else if (des2 == 6) {
			image(iDes6,des2X,desY);
		}
	}
	fill(0xff75de31);
	textSize(TE1);
	text("dés n°1",Eh1,Ehy2);
	fill(0);
	if (des1 == 0) {
		image (iDes0,des1X,desY);
		noStroke();
	}else if (des1 == 1) {
		image(iDes1,des1X,desY);
	}else if (des1 == 2) {
		image(iDes2,des1X,desY);
	}else if (des1 == 3) {
		image(iDes3,des1X,desY);
	}else if (des1 == 4) {
		image(iDes4,des1X,desY);
	}else if (des1 == 5) {
		image(iDes5,des1X,desY);
	}else if (des1 == 6) {
		image(iDes6,des1X,desY);
	}
	fill(0);
	textSize(TE1);
	text("total :",Eh2,Ehy1);
	text(destotale,Eh3,Ehy1);
	// Once the total is spent, both dice are cleared even if one was never matched to a tile,
	// which also lets the dice-sum test before a roll pass (0 + 0 = 0). rolled is raised here, but
	// the check at the end of this frame lowers it again while tiles remain; with casestotale at
	// 0, it stays raised because mouseHeld is also set.
	if (destotale == 0) {
		des1 = 0;
		des2 = 0;
		rolled = true;
		mouseHeld = true;
	}
	// Two-player layout: the reset button moves down to 4.5 rows (900 at 1080 high), leaving row
	// 3.5 free for the pass button above it.
	if (mode == 1) { // 2 joueurs
		BRy = (height/5.4f)*4.5f;
		if (mouseX >= BRx && mouseX <= BRx+(width/15)  && mouseY >=  BRy && mouseY <= BRy+((width/19)*1.275f)) {
			 image(breset2,BRx-(width/38)/10,BRy- (height/10.8f)/20);
				// The two-player reset restarts the whole match (board, scores and turn) and is
				// ignored while turnDone is raised.
				if (mousePressed && turnDone == false) {
					des1 = 0;
					des2 = 0;
					case1=true;
					case2=true;
					case3=true;
					case4=true;
					case5=true;
					case6=true;
					case7=true;
					case8=true;
					case9=true;
					destotale = 0;
					rolled = true;
					lancer = 2;
					casestotale = 45;
					fin =false;
					score1 = 0;
					score2 = 0;
					joueur = 1;
					lock = 2;
				}
		} else {
					image(breset1, BRx,BRy);
		}
		//bouton passer
				if (mouseX >= BPx && mouseX <= BPx+(width/15)  && mouseY >=  BPy && mouseY <= BPy+((width/19)*1.275f)) {
					if (joueur == 1) {
						image(bpasser2, BPx-(width/38)/10,BPy- (height/10.8f)/20);
					}else{
						image(bpasser4, BPx-(width/38)/10,BPy- (height/10.8f)/20);
					}
					 if (mousePressed && turnDone == false) {
							fin = true;
							turnDone = true;
							mouseHeldAgain = true;
							finm();
					}
				}
				else {
						if (joueur==1) {
							image(bpasser1,BPx,BPy);
						}else {
							image(bpasser3,BPx,BPy);
						}
				}
				//score
			if (joueur == 1) {
				fill(0);
				textSize(TE3);
				text("Joueur 1 : ",Eh6,Ehy4);
				text(score1,Eh7,Ehy4);
				textSize(TE1);
				// The waiting player is drawn dimmer and smaller.
				fill(150);
				text("Joueur 2 : ",Eh8,Ehy4);
				text(score2,Eh9,Ehy4);}
			else {	fill(150);
				textSize(TE1);
				text("Joueur 1 : ",Eh6,Ehy4);
				text(score1,Eh7-width/38,Ehy4);
				fill(0);
				textSize(TE3);
				text("Joueur 2 : ",Eh8,Ehy4);
				text(score2,Eh9+width/38,Ehy4);
}
		}
	else if (mode == 0) {
		BRy = (height/5.4f)*4;
		if (mouseX >= BRx && mouseX <= BRx+(width/15)  && mouseY >=  BRy && mouseY <= BRy+((width/19)*1.275f))   {
			image(breset2,BRx-(width/38)/10,BRy- (height/10.8f)/20);
			if (mousePressed) {
				des1 = 0;
				des2 = 0;
				case1=true;
				case2=true;
				case3=true;
				case4=true;
				case5=true;
				case6=true;
				case7=true;
				case8=true;
				case9=true;
				destotale = 0;
				rolled = true;
				lancer = 2;
				casestotale = 45;
				fin =false;
				score1 = 0;
				score2 = 0;
				joueur = 1;
				lock = 2;
			}
		}else {
				image(breset1,BRx,BRy);
					}
			}
		// Home returns to the menu without clearing the board; the menu's level buttons do the
		// reset.
		if (mouseX >= BMx && mouseX <= BMx+(width/15)  && mouseY >=  BMy && mouseY <= BMy+((width/19)*1.275f)) {
			image(bmaison2, BMx-(width/20)/10, BMy-(height/10.8f)/10);
			if (mousePressed && turnDone == false) {
				ecran = 0;
			}
		}
		else {
				image(bmaison1,BMx,BMy);
		}
	}else if (fin == true && casestotale == 0 && destotale == 0) {
		if (lock ==2) {
			turnDone = true;
			mouseHeldAgain = true;
			lock--;
			fin = true;
		}
		finb();
	}else if (fin == true) {
		if (lock ==2) {
			turnDone = true;
			mouseHeldAgain = true;
			lock--;
			fin = true;
		}
		finm();
}
// Clears turnDone once the button has been released after the action that raised it.
if (turnDone == true && mouseHeldAgain == false) {
	turnDone = false;
}
// && binds tighter than ||: rolled is cleared when both dice are 0 with tiles still open, or when
// the dice show a double and the mouse is up, so a double can be rolled again only after a
// release.
if (des1 == 0 && des2 == 0 && casestotale > 0 || des1 == des2 && mouseHeld == false) {
	rolled = false;
}
	}
	/**
	 * Win screens, only reached with casestotale and destotale both 0, which is why destotale needs
	 * no reset here. Solo: a click restarts the board. Two players: a click applies the closed-box
	 * bonus and starts the other player's round.
	 */
	public void finb(){
if (mode == 0) {	background(255);
	fill(0);
	// Both dice are zeroed on every frame this screen is shown.
	des1 = 0;
	des2 = 0;
	textSize(TE2);
	text("Vous avez gagné !!!!!",Eh5,Ehy3);
	textSize(TE1);
	text("Pour recommencer une partie: cliqez",Eh5+(width/19)*1.5f,Ehy3+(height/5.4f));
			// Solo restart reopens the board with lancer 2 and raises turnDone, so the same press
			// cannot act on the new board's turnDone-guarded buttons.
			if (mousePressed && turnDone == false) {
				des1 = 0;
				des2 = 0;
				case1=true;
				case2=true;
				case3=true;
				case4=true;
				case5=true;
				case6=true;
				case7=true;
				case8=true;
				case9=true;
				casestotale = 45;
				rolled = true;
				lancer = 2;
				lock = 2;
				fin = false;
				turnDone = true;
			}
		}else if (mode == 1) {
			background(255);
			des1 = 0;
			des2 = 0;
			fill(0);
			textSize(TE2);
			text("La boite est fermée !!!!!",Eh5,Ehy3);
			textSize(TE1);
			text("Pour continuer la partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
			if (mousePressed && turnDone == false) {
				// Closing the box takes 5 off that player's score; since reaching 45 loses in
				// finm(), lower is better. lock at 1 limits this to one bonus per round, and the
				// turn passes to the other player.
				if (joueur == 1 && lock == 1) {
					score1 = score1 -5;
					lock = 0;
					joueur = 2;
				}else if (joueur == 2 && lock == 1){
					score2 = score2 -5;
					lock = 0;
					joueur = 1;
				}
					// The board is reopened for the next player whatever lock was, and lock
					// returns to 2 for the next round.
					des1 = 0;
					des2 = 0;
					case1=true;
					case2=true;
					case3=true;
					case4=true;
					case5=true;
					case6=true;
					case7=true;
					case8=true;
					case9=true;
					casestotale = 45;
					rolled = true;
					lancer = 2;
					lock = 2;
					fin = false;
					turnDone = true;
			}
		}
	}
	/**
	 * Lost-round screen. Solo shows a message and restarts on a click. Two players: the open tiles
	 * are added to the current player's score once per round, the turn passes on, and the match
	 * ends when a score reaches 45.
	 */
	public void finm(){
	if (mode == 0) {	background(255);
		des1 = 0;
		des2 = 0;
		fill(0);
		textSize(TE2);
		text("Vous avez perdu !!!!!",Eh5,Ehy3);
		textSize(TE1);
		text("Pour recommencer une partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
				// The solo restart waits for rolled to be false rather than for turnDone: both
				// dice are zeroed above, so nivdur2's end-of-frame check clears rolled while tiles
				// remain, and a press on a later frame restarts.
				if (mousePressed && rolled ==false) {
					des1 = 0;
					des2 = 0;
					case1=true;
					case2=true;
					case3=true;
					case4=true;
					case5=true;
					case6=true;
					case7=true;
					case8=true;
					case9=true;
					destotale = 0;
					casestotale = 45;
					lancer = 2;
					rolled = true;
					fin = false;
					turnDone = true;
				}
			}else if (mode == 1) {
					//gere la variable lock pour qu'elle vérifie si la case est activé qu'une fois
					if (joueur == 1 && lock == 1) {
						// casestotale still holds the open tiles here, since the board is reset
						// only by a later click; for example, tiles 4 and 5 left open add 9.
						score1 = score1 + casestotale;
						joueur = 2;
						lock = 0;
					}else if (joueur == 2 && lock == 1){
						score2 = score2 + casestotale;
						joueur = 1;
						lock = 0;
					}
						// A score of 45 or more loses, and the other player is announced as the
						// winner.
						if (score1 < 45 && score2 < 45) { //verifie si aucun des deux joueurs n'est supérieur ou egal à 45
							background(255);
							fill(0);
							textSize(TE2);
							text("La boite n'est pas fermée!!!!!",Eh5-width/11,Ehy3);
							textSize(TE1);
							text("Pour continuer la partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
						}else if (score1 >= 45){ //verifie si le score1 est supérieur ou egal à 45
							background(255);
							des1 = 0;
							des2 = 0;
							fill(0);
							textSize(TE2);
							text("Le joueur 2 a gagné !!!!!",Eh5,Ehy3);
							textSize(TE1);
							text("Pour recommencer une partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
						// On a click, the match restarts with player 1 and both scores at 0; the
						// board reset below runs on the same click.
						if (mousePressed && turnDone == false) {
								joueur = 1;
								score1 = 0;
								score2 = 0;
						}

						}else if (score2 >= 45){ //verifie si le score2 est supérieur ou egal à 45
							background(255);
							des1 = 0;
							des2 = 0;
							fill(0);
							textSize(TE2);
							text("Le joueur 1 a gagné !!!!!",Eh5,Ehy3);
							textSize(TE1);
							text("Pour recommencer une partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
						if (mousePressed && turnDone == false) {
								joueur = 1;
								score1 = 0;
								score2 = 0;
						}
					}
						// Any guarded click leaves this screen with a reopened board and raises
						// turnDone, so the same press does not also act on the board.
						if (mousePressed && turnDone == false) {
							des1 = 0;
							des2 = 0;
							case1=true;
							case2=true;
							case3=true;
							case4=true;
							case5=true;
							case6=true;
							case7=true;
							case8=true;
							case9=true;
							destotale = 0;
							casestotale = 45;
							lancer = 2;
							rolled = true;
							lock = 2;
							fin = false;
							turnDone = true;
					}
				}
			}
			/**
			 * Easy level: the same board as nivdur2 but without the two-closure limit, so a roll's
			 * total can be spread over any number of tiles. End screens go through finB() and
			 * finM(), and the roll re-arm check runs only while fin is false.
			 */
			public void nivfacile() { //ecran = 1, niveau facile
			background(255);
			stroke(0);
			fill(180);
			rect(width/-19.2f, height/1.58f, width/4.571f, height/2.842f,70.0f);
			rect(width/1.185f, height/1.58f, width/4.571f, height/2.842f,70.0f);
	if (fin == false) {
			if (mouseX >= BLx && mouseX <= BLx+(width/15)  && mouseY >=  BLy && mouseY <= BLy+(width/19)*1.275f) {
					if ((des1 == 0 && des2 == 0 ) || des1 == des2) {
					image(blancer2,BLx-(width/38)/10, BLy-(height/10.8f)/20);
						if (mousePressed && rolled == false) {
						// As on the hard level, a roll needs the dice to account for the whole
						// remaining total.
						if (des1+des2 == destotale) {
							des1 = parseInt(random(1, 7));
							if (casestotale > 6){
								des2 = parseInt(random(1, 7));
								}
							rolled = true;
							lancer = 2;
							destotale = des1+des2;
							}
						}
					}
			}
			else {	if ((des1 == 0 && des2 == 0 ) || des1 == des2) {
				image(blancer1, BLx, BLy);
					}
				}
			if (case1==true) {
				fill(180);
				rect(T1,Ty,Ttx,Tty);       // largeur = width/19, hauteur = height/5.4
				textSize(TE1);
				fill(0xff43271a);
				text("1",E1,Ey);
			}
			if (case2==true) {
				fill(180);
				rect(T2,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("2",E2,Ey);
			}
			if (case3==true) {
				fill(180);
				rect(T3,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("3",E3,Ey);
			}
			if (case4==true) {
				fill(180);
				rect(T4,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("4",E4,Ey);
			}
			if (case5==true) {
				fill(180);
				rect(T5,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("5",E5,Ey);
			}
			if (case6==true) {
				fill(180);
				rect(T6,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("6",E6,Ey);
			}
			if (case7==true) {
				fill(180);
				rect(T7,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("7",E7,Ey);
			}
			if (case8==true) {
				fill(180);
				rect(T8,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("8",E8,Ey);
			}
			if (case9==true) {
				fill(180);
				rect(T9,Ty,Ttx,Tty);
				fill(0xff43271a);
				text("9",E9,Ey);
			}
			if (des1 == 0 && des2 == 0) {
				if (casestotale == 0) {
					fin = true;
				}
			}else  {
					stroke(0xffd31717);
				if (des1 != des2) {
					image(blancer3, BLx, BLy);
				}
				// The same three-way choice as the hard level (matching die 1, matching die 2,
				// then the remaining total), but without lancer; for example, a 6 and 6 (total 12)
				// can close tiles 1, 2, 4 and 5 in turn.
				if (mouseX >= T1 && mouseX <= T1+Ttx  && mouseY >=   Ty && mouseY <=   Ty+Tty && mousePressed) { //1
											if (des1 == 1 && case1 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 1;
												case1 = false;
												casestotale -= 1;
											}else if (des2 == 1 && case1 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 1;
												case1 = false;
												casestotale -= 1;
											}else if (destotale >= 1 && case1 == true) {
												destotale = destotale - 1;
												case1 = false;
												casestotale -= 1;
											}
				}else if (mouseX >= T2 && mouseX <= T2+Ttx  && mouseY >=   Ty && mouseY <=   Ty+Tty && mousePressed) { //2
											if (des1 == 2 && case2 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 2;
												case2 = false;
												casestotale -= 2;
											}else if (des2 == 2 && case2 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 2;
												case2 = false;
												casestotale -= 2;
											}else if (destotale >= 2 && case2 == true) {
												destotale = destotale - 2;
												case2 = false;
												casestotale -= 2;
											}
				}else if (mouseX >= T3 && mouseX <= T3+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed) { //3
											if (des1 == 3 && case3 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 3;
												case3 = false;
												casestotale -= 3;
											}else if (des2 == 3 && case3 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 3;
												case3 = false;
												casestotale -= 3;
											}else if (destotale >= 3 && case3 == true) {
												destotale = destotale - 3;
												case3 = false;
												casestotale -= 3;
											}
				}else if (mouseX >= T4 && mouseX <= T4+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed) { //4
											if (des1 == 4 && case4 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 4;
												case4 = false;
												casestotale -= 4;
											}else if (des2 == 4 && case4 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 4;
												case4 = false;
												casestotale -= 4;
											}else if (destotale >= 4 && case4 == true) {
												destotale = destotale - 4;
												case4 = false;
												casestotale -= 4;
											}
				}else if (mouseX >= T5 && mouseX <= T5+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed) { //5
											if (des1 == 5 && case5 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 5;
												case5 = false;
												casestotale -= 5;
											}else if (des2 == 5 && case5 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 5;
												case5 = false;
												casestotale -= 5;
											}else if (destotale >= 5 && case5 == true) {
												destotale = destotale - 5;
												case5 = false;
												casestotale -= 5;
											}
				}else if (mouseX >= T6 && mouseX <= T6+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed) { //6
											if (des1 == 6 && case6 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 6;
												case6 = false;
												casestotale -= 6;
											}else if (des2 == 6 && case6 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 6;
												case6 = false;
												casestotale -= 6;
											}else if (destotale >= 6 && case6 == true) {
												destotale = destotale - 6;
												case6 = false;
												casestotale -= 6;
											}
				}else if (mouseX >= T7 && mouseX <= T7+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed) { //7
											if (des1 == 7 && case7 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 7;
												case7 = false;
												casestotale -= 7;
											}else if (des2 == 7 && case7 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 7;
												case7 = false;
												casestotale -= 7;
											}else if (destotale >= 7 && case7 == true) {
												destotale = destotale - 7;
												case7 = false;
												casestotale -= 7;
											}
				}else if (mouseX >= T8 && mouseX <= T8+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed) { //8
											if (des1 == 8 && case8 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 8;
												case8 = false;
												casestotale -= 8;
											}else if (des2 == 8 && case8 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 8;
												case8 = false;
												casestotale -= 8;
											}else if (destotale >= 8 && case8 == true) {
												destotale = destotale - 8;
												case8 = false;
												casestotale -= 8;
											}
				}else if (mouseX >= T9 && mouseX <= T9+Ttx  && mouseY >=   Ty && mouseY <=  Ty+Tty && mousePressed) { //9
											if (des1 == 9 && case9 == true && des1 <= destotale) {
												des1 = 0;
												destotale = destotale - 9;
												case9 = false;
												casestotale -= 9;
											}else if (des2 == 9 && case9 == true && des2 <= destotale) {
												des2 = 0;
												destotale = destotale - 9;
												case9 = false;
												casestotale -= 9;
											}else if (destotale >= 9 && case9 == true) {
												destotale = destotale - 9;
												case9 = false;
												casestotale -= 9;
											}
					}
				}
			if (casestotale > 6) {
				fill(0xff75de31);
				text("dés n°2",Eh4,Ehy2);
				fill(0);
				if (des2 == 0) {
					image (iDes0,des2X,desY);
					noStroke();
				}else if (des2 == 1) {
					image(iDes1,des2X,desY);
				}else if (des2 == 2) {
					image(iDes2,des2X,desY);
				}else if (des2 == 3) {
					image(iDes3,des2X,desY);
				}else if (des2 == 4) {
					image(iDes4,des2X,desY);
				}else if (des2 == 5) {
					image(iDes5,des2X,desY);
				}else if (des2 == 6) {
					image(iDes6,des2X,desY);
				}
			}
			fill(0xff75de31);
			textSize(TE1);
			text("dés n°1",Eh1,Ehy2);
			fill(0);
			if (des1 == 0) {
				image (iDes0,des1X,desY);
				noStroke();
			}else if (des1 == 1) {
				image(iDes1,des1X,desY);
			}else if (des1 == 2) {
				image(iDes2,des1X,desY);
			}else if (des1 == 3) {
				image(iDes3,des1X,desY);
			}else if (des1 == 4) {
				image(iDes4,des1X,desY);
			}else if (des1 == 5) {
				image(iDes5,des1X,desY);
			}else if (des1 == 6) {
				image(iDes6,des1X,desY);
			}
			fill(0);
			textSize(TE1);
			text("total :",Eh2,Ehy1);
			text(destotale,Eh3,Ehy1);
			// The same clearing as on the hard level once the total is spent.
			if (destotale == 0) {
				des1 = 0;
				des2 = 0;
				rolled = true;
				mouseHeld = true;
			}
			if (mode == 1) { // 2 joueurs
				BRy = (height/5.4f)*4.5f;
				// Two-player reset; unlike nivdur2, it leaves lancer as it is.
				if (mouseX >= BRx && mouseX <= BRx+(width/15)  && mouseY >=  BRy && mouseY <= BRy+((width/19)*1.275f)) {
					 image(breset2,BRx-(width/38)/10,BRy- (height/10.8f)/20);
						if (mousePressed && turnDone == false) {
							des1 = 0;
							des2 = 0;
							case1=true;
							case2=true;
							case3=true;
							case4=true;
							case5=true;
							case6=true;
							case7=true;
							case8=true;
							case9=true;
							destotale = 0;
							rolled = true;
							casestotale = 45;
							fin =false;
							score1 = 0;
							score2 = 0;
							joueur = 1;
							lock = 2;
						}
				} else {
							image(breset1, BRx,BRy);
				}
				//bouton passer
						if (mouseX >= BPx && mouseX <= BPx+(width/15)  && mouseY >=  BPy && mouseY <= BPy+((width/19)*1.275f)) {
							image(bpasser2, BPx-(width/38)/10,BPy- (height/10.8f)/20);
							 if (mousePressed && turnDone == false) {
									fin = true;
									turnDone = true;
									mouseHeldAgain = true;
									finm();
							}
						}
						else {
								image(bpasser1,BPx,BPy);
						}
						//score
		 				if (joueur == 1) {
							fill(0);
						 	textSize(TE3);
						 	text("Joueur 1 : ",Eh6,Ehy4);
						 	text(score1,Eh7,Ehy4);
							textSize(TE1);
							fill(150);
							text("Joueur 2 : ",Eh8,Ehy4);
							text(score2,Eh9,Ehy4);}
						else {	fill(150);
							textSize(TE1);
							text("Joueur 1 : ",Eh6,Ehy4);
							text(score1,Eh7-width/38,Ehy4);
							fill(0);
							textSize(TE3);
							text("Joueur 2 : ",Eh8,Ehy4);
							text(score2,Eh9+width/38,Ehy4);
					}
				}
			else if (mode == 0) {
				BRy = (height/5.4f)*4;
				if (mouseX >= BRx && mouseX <= BRx+(width/15)  && mouseY >=  BRy && mouseY <= BRy+((width/19)*1.275f))   {
					image(breset2,BRx-(width/38)/10,BRy- (height/10.8f)/20);
					if (mousePressed) {
						des1 = 0;
						des2 = 0;
						case1=true;
						case2=true;
						case3=true;
						case4=true;
						case5=true;
						case6=true;
						case7=true;
						case8=true;
						case9=true;
						destotale = 0;
						rolled = true;
						casestotale = 45;
						fin =false;
						score1 = 0;
						score2 = 0;
						joueur = 1;
						lock = 2;
					}
				}else {
						image(breset1,BRx,BRy);
							}
					}
			// The roll re-arm check, placed inside the play branch here, so it does not run while
			// an end screen is shown.
			if (des1 == 0 && des2 == 0 && casestotale > 0 || des1 == des2 && mouseHeld == false) {
				rolled = false;
			}
			if (mouseX >= BMx && mouseX <= BMx+(width/15)  && mouseY >=  BMy && mouseY <= BMy+((width/19)*1.275f)) {
				image(bmaison2, BMx-(width/20)/10, BMy-(height/10.8f)/10);
				if (mousePressed && turnDone == false) {
					ecran = 0;
				}
			}else {
				image(bmaison1,BMx,BMy);
					}
				}else if (fin == true && casestotale == 0 && destotale == 0) {
						if (lock ==2) {
							turnDone = true;
							mouseHeldAgain = true;
							lock--;
							fin = true;
						}
						finB();
				}else if (fin==true) {
						if (lock ==2) {
							turnDone = true;
							mouseHeldAgain = true;
							lock--;
							fin = true;
						}
						finM();
					}
				// Clears turnDone after a release, as in nivdur2.
				if (turnDone == true && mouseHeldAgain == false) {
				turnDone = false;
				}
	}
	/**
	 * Win screens for the easy level, matching finb() except that the solo restart also clears
	 * destotale and both branches assign mode its current value.
	 */
	public void finB(){
	if (mode == 0) {	background(255);
		fill(0);
		des1 = 0;
		des2 = 0;
		textSize(TE2);
		text("Vous avez gagné !!!!!",Eh5,Ehy3);
		textSize(TE1);
		text("Pour recommencer une partie: cliquez",Eh5+(width/19)*1.5f,Ehy3+(height/5.4f));
						if (mousePressed && turnDone == false) {
								des1 = 0;
								des2 = 0;
								case1=true;
								case2=true;
								case3=true;
								case4=true;
								case5=true;
								case6=true;
								case7=true;
								case8=true;
								case9=true;
								casestotale = 45;
								rolled = true;
								destotale = 0;
								mode = 0;
								lock = 2;
								fin = false;
								turnDone = true;
						}
			}else if (mode == 1) {
						background(255);
						des1 = 0;
						des2 = 0;
						fill(0);
						textSize(TE2);
						text("La boite est fermée !!!!!",Eh5,Ehy3);
						textSize(TE1);
						text("Pour continuer la partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
						if (mousePressed && turnDone == false) {
							// The same once-per-round 5-point bonus and turn change as finb().
							if (joueur == 1 && lock == 1) {
								score1 = score1 -5;
								lock = 0;
								joueur = 2;
							}else if (joueur == 2 && lock == 1){
								score2 = score2 -5;
								lock = 0;
								joueur = 1;
							}
								des1 = 0;
								des2 = 0;
								case1=true;
								case2=true;
								case3=true;
								case4=true;
								case5=true;
								case6=true;
								case7=true;
								case8=true;
								case9=true;
								casestotale = 45;
								rolled = true;
								lock = 2;
								fin = false;
								turnDone = true;
								mode = 1;
						}
					}
				}
	/**
	 * Lost-round screen for the easy level: the same scoring and 45-point threshold as finm(),
	 * without touching lancer.
	 */
	public void finM(){
	if (mode == 0) {	background(255);
		des1 = 0;
		des2 = 0;
		fill(0);
		textSize(TE2);
		text("Vous avez perdu !!!!!",Eh5,Ehy3);
		textSize(TE1);
		text("Pour recommencer une partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
				if (mousePressed && rolled ==false) {
					des1 = 0;
					des2 = 0;
					case1=true;
					case2=true;
					case3=true;
					case4=true;
					case5=true;
					case6=true;
					case7=true;
					case8=true;
					case9=true;
					destotale = 0;
					casestotale = 45;
					rolled = true;
					fin = false;
					turnDone = true;
				}
			}else if (mode == 1) {
						// indicateur de débogage de turnDone
						if (turnDone == true) {
						text("1",100,100);
					}
					if (turnDone == false) {
						text("2",100,100);
					}
					//gere la variable lock pour qu'elle vérifie si la case est activé qu'une fois
					if (joueur == 1 && lock == 1) {
						score1 = score1 + casestotale;
						joueur = 2;
						lock = 0;
					}else if (joueur == 2 && lock == 1){
						score2 = score2 + casestotale;
						joueur = 1;
						lock = 0;
					}
						if (score1 < 45 && score2 < 45) { //verifie si aucun des deux joueurs n'est supérieur ou egal à 45
							background(255);
							fill(0);
							textSize(TE2);
							text("La boite n'est pas fermée!!!!!",Eh5-width/11,Ehy3);
							textSize(TE1);
							text("Pour continuer la partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
						}else if (score1 >= 45){ //verifie si le score1 est supérieur ou egal à 45
							background(255);
							des1 = 0;
							des2 = 0;
							fill(0);
							textSize(TE2);
							text("Le joueur 2 a gagné !!!!!",Eh5,Ehy3);
							textSize(TE1);
							text("Pour recommencer une partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
						if (mousePressed && turnDone == false) {
								joueur = 1;
								score1 = 0;
								score2 = 0;
						}

						}else if (score2 >= 45){ //verifie si le score2 est supérieur ou egal à 45
							background(255);
							des1 = 0;
							des2 = 0;
							fill(0);
							textSize(TE2);
							text("Le joueur 1 a gagné !!!!!",Eh5,Ehy3);
							textSize(TE1);
							text("Pour recommencer une partie: cliquez",Eh5+((width/19)*1.5f),Ehy3+(height/5.4f));
						if (mousePressed && turnDone == false) {
								joueur = 1;
								score1 = 0;
								score2 = 0;
						}
					}
						if (mousePressed && turnDone == false) {
							des1 = 0;
							des2 = 0;
							case1=true;
							case2=true;
							case3=true;
							case4=true;
							case5=true;
							case6=true;
							case7=true;
							case8=true;
							case9=true;
							destotale = 0;
							casestotale = 45;
							rolled = true;
							lock = 2;
							fin = false;
							turnDone = true;
					}
				}
			}
/**
 * Rules screen: a title at a fixed textSize of 100 whatever the resolution, plus the home button
 * back to the menu; the text uses whichever fill colour was last set.
 */
public void regle() {
	background(255);
	if (mouseX >= BMx && mouseX <= BMx+(width/15)  && mouseY >=  BMy && mouseY <= BMy+((width/19)*1.275f)) {
		image(bmaison2,BMx-(width/100),BMy-(height/100));
		if (mousePressed) {
			ecran = 0;
		}
	}
	else {
			image(bmaison1,BMx,BMy);
	}
	textSize(100);
	text("Règles et réglages",width/3.75f,(height/8));
}
/**
 * Starts the sketch through PApplet.main with this class's full name, followed by any command-line
 * arguments.
 */
static public void main(String[] args) {
	String[] processingArgs = {"processing.test.fermer_la_boite.fermer_la_boite"};
	if (args != null) {
		PApplet.main(concat(processingArgs,args));
	}else{
		PApplet.main(processingArgs);
	}
}
}
