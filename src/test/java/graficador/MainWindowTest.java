package graficador;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.junit.After;
import org.junit.Test;

/**
 * Runs in Surefire's working directory under target/, writes arbol.txt there and paints the
 * window's Graficos into an image.
 */
public class MainWindowTest {

	private static final Path ARBOL = Path.of("arbol.txt");

	@After
	public void cerrarVentanas() {
		for (Frame marco : Frame.getFrames())
			marco.dispose();
	}

	@Test
	public void mainAbreLaVentanaYDibujaElArbol() throws Exception {
		escribir("O\tSN\tSV\nSN\tDet\tN\nSV\tV\tSN\nSN\tDet\tN\n");
		MainWindow.main(new String[0]);
		// An empty task returns only after everything already queued on the event thread has run,
		// so a window main builds there exists before the frames are searched.
		EventQueue.invokeAndWait(() -> { });

		JFrame ventana = null;
		for (Frame marco : Frame.getFrames())
			if ("Arbol de parsing ascendente".equals(marco.getTitle()))
				ventana = (JFrame) marco;
		assertTrue(ventana.isVisible());
		assertEquals(1000, ventana.getWidth());
		assertEquals(1000, ventana.getHeight());

		BufferedImage img = pintar(ventana);
		// the root, its two children, a left leaf's children and a right leaf's children
		int[][] nodos = { { 450, 50 }, { 350, 120 }, { 550, 120 }, { 250, 190 }, { 350, 190 },
				{ 550, 190 }, { 650, 190 }, { 650, 260 }, { 750, 260 } };
		for (int[] n : nodos)
			assertTrue(n[0] + "," + n[1], nodo(img, n[0], n[1]));
		assertTrue("edge root-SN", tinta(img, 439, 104, 441, 106));
		assertTrue("label O", tinta(img, 485, 58, 505, 70));
	}

	@Test
	public void cadaFilaExpandeLaPrimeraHojaLibreConSuEtiqueta() throws Exception {
		String filas = "O\tA\tA\nA\tB\tC\nB\tA\tE\nA\tF\tG\n";
		BufferedImage img = dibujar(filas);
		// the left A of the root is taken before the right one, so B's children sit at y 260
		assertTrue(nodo(img, 150, 260));
		// the root's right A comes before B's left A in padres
		assertTrue(nodo(img, 550, 190));
		// a row whose head matches no free leaf draws nothing
		assertArrayEquals(pixeles(img), pixeles(dibujar(filas + "Z\tH\tI\n")));
	}

	@Test
	public void sinArchivoElPanelQuedaVacio() throws Exception {
		Files.deleteIfExists(ARBOL);
		new MainWindow();
		assertFalse(tinta(ultimaPintada(), 0, 0, 999, 999));
	}

	private static void escribir(String filas) throws Exception {
		// Every file starts with the header row, ahead of the given rows.
		Files.writeString(ARBOL, "cabeza\tizquierdo\tderecho\n" + filas);
	}

	private static BufferedImage dibujar(String filas) throws Exception {
		escribir(filas);
		new MainWindow();
		return ultimaPintada();
	}

	private static BufferedImage ultimaPintada() {
		Frame[] marcos = Frame.getFrames();
		return pintar((JFrame) marcos[marcos.length - 1]);
	}

	private static BufferedImage pintar(JFrame ventana) {
		JScrollPane scroll = (JScrollPane) ventana.getContentPane().getComponent(0);
		// Fixed at 1000 by 1000 like the window; the white fill makes any other pixel count as
		// ink.
		BufferedImage img = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 1000, 1000);
		g.setColor(Color.BLACK);
		scroll.getViewport().getView().paint(g);
		return img;
	}

	/** An ellipse at (x,y) shows at its left and right ends, half its height down. */
	private static boolean nodo(BufferedImage img, int x, int y) {
		// Ellipses are 80 wide and 40 tall; for the root at (450,50) this checks around (450,70)
		// and (530,70).
		return tinta(img, x - 1, y + 19, x + 1, y + 21) && tinta(img, x + 79, y + 19, x + 81, y + 21);
	}

	private static boolean tinta(BufferedImage img, int x0, int y0, int x1, int y1) {
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				if ((img.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF)
					return true;
		return false;
	}

	private static int[] pixeles(BufferedImage img) {
		// Pixels packed row by row with scan width 1000, so equal arrays mean identical pictures.
		return img.getRGB(0, 0, 1000, 1000, null, 0, 1000);
	}
}
