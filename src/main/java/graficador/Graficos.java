/*
 * Draws every node added to its list as an 80 by 40 ellipse with its label inside, plus a line
 * from the bottom centre of each node to the top centre of each non-null child. The caller must
 * call inicializarArray before agregarNodo or any paint.
 */
package graficador;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;

import javax.swing.JPanel;

public class Graficos extends JPanel {
	
	private ArrayList<Nodo> nodos;
	
	public Graficos()
	{
		repaint();
	}
	
	public void inicializarArray()
	{
		nodos = new ArrayList<Nodo>();
	}
	
	public void agregarNodo(Nodo n) {
		nodos.add(n);
	}
	
	public void removerNodo(Nodo n) {
		nodos.remove(n);
	}
	
	@Override
	public void paint(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		
		g2.setFont(new Font("TimesRoman", Font.BOLD, 14));
		
		for(Nodo n : nodos)
		{
			g2.draw(new Ellipse2D.Double(n.getX(), n.getY(), 80, 40));
			// The text starts at the ellipse's horizontal centre minus half the label's character
			// count, so "expr" at x=100 starts at 138, on a baseline at the ellipse's vertical
			// middle.
			g2.drawChars(n.getInfo().toCharArray(), 0, n.getInfo().length(), n.getX()+40 - n.getInfo().length()/2, n.getY()+20);
			
			if(n.getHijoIzq()!=null)
				g2.draw(new Line2D.Double(n.getX()+40, n.getY()+40, n.getHijoIzq().getX()+40, n.getHijoIzq().getY()));
			if(n.getHijoDer()!=null)
				g2.draw(new Line2D.Double(n.getX()+40, n.getY()+40, n.getHijoDer().getX()+40, n.getHijoDer().getY()));
		}
	}
	
	

}
