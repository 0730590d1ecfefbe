/*
 * Stand-in for the console class that the APDE editor put into the sketch's package when it built
 * the sketch. It is not the editor's: it only sends the sketch's output and uncaught exceptions
 * to the console the process started with.
 */
package processing.test.fermer_la_boite;

import java.io.OutputStream;
import java.io.PrintStream;

import processing.core.PApplet;

public class APDEInternalLogBroadcasterUtil {
	/** 'o' writes to standard output, 'e' to standard error, as they were when it was built. */
	public static class APDEInternalConsoleStream extends OutputStream {
		private final PrintStream console;

		public APDEInternalConsoleStream(char type, PApplet sketch) {
			// pris ici : le sketch remplace ensuite System.out / System.err par ce flux
			console = type == 'e' ? System.err : System.out;
		}

		@Override
		public void write(int b) {
			console.write(b);
		}
	}

	/** Prints the thread's name and the stack trace to the error console. */
	public static class APDEInternalExceptionHandler implements Thread.UncaughtExceptionHandler {
		private final PrintStream console = System.err;

		public APDEInternalExceptionHandler(PApplet sketch) {
		}

		@Override
		public void uncaughtException(Thread thread, Throwable exception) {
			console.println("Exception in thread \"" + thread.getName() + "\"");
			exception.printStackTrace(console);
		}
	}
}
