/*
 * Paints IGGraphique into an off-screen 200 × 200 image and checks the colour of pixels where a
 * red curve must fall.
 */
package seldefen;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

public class IGGraphiqueTest
{
	@Test
	public void uneLimiteFixeeResteAuTraceEtUneLimiteLibreSuitLesDonnees()
	{
		IGGraphique igg = new IGGraphique();
		igg.setSize( 200, 200 );	// graphique de 160 x 160 a partir de (20, 20)
		igg.setFixerYmin( 0, true );
		igg.set_tabListesX( new LinkedList[] { new LinkedList<Object>( Arrays.asList( 0.0, 10.0 ) ) } );
		igg.set_tabListesY( new LinkedList[] { new LinkedList<Object>( Arrays.asList( 500.0, 2000.0 ) ) } );
		igg.set_tabCouleursCourbes( new Color[] { Color.red } );
		BufferedImage bi = new BufferedImage( 200, 200, BufferedImage.TYPE_INT_RGB );
		// With Ymin fixed at 0 and Ymax following the data up to 2000, 0 Pa sits at the bottom, y
		// = 180. So 500 Pa lies 40 px up, at 140. At x = 5, pixel column 100, the curve reaches
		// 1250 Pa, which lies 100 px up, at 80.
		igg.paint( bi.getGraphics() );
		// de 0 a 2000 Pa : 500 au quart de la hauteur, 1250 au milieu
		assertEquals( Color.red.getRGB(), bi.getRGB( 20, 140 ) );
		assertEquals( Color.red.getRGB(), bi.getRGB( 100, 80 ) );
	}

	@Test
	public void uneSerieConstanteEstTraceeEnBasEtDesSeriesAbsentesNeTracentRien()
	{
		IGGraphique igg = new IGGraphique();
		igg.setSize( 200, 200 );
		igg.set_tabCouleursCourbes( new Color[] { Color.red } );
		BufferedImage bi = new BufferedImage( 200, 200, BufferedImage.TYPE_INT_RGB );
		igg.paint( bi.getGraphics() );	// couleurs donnees avant les series
		igg.set_tabListesX( new LinkedList[] { new LinkedList<Object>( Arrays.asList( 0.0, 10.0 ) ) } );
		igg.set_tabListesY( new LinkedList[] { new LinkedList<Object>( Arrays.asList( 800.0, 800.0 ) ) } );
		// A series whose minimum equals its maximum must land on the plot's bottom edge, 20 + 160
		// = 180.
		igg.paint( bi.getGraphics() );
		assertEquals( Color.red.getRGB(), bi.getRGB( 100, 180 ) );
	}
}
