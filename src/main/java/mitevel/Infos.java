/*
 * Builds a small Swing panel with two buttons and a centred text label. Each button opens a modal
 * information dialog with fixed French text. The constructor wires both listeners, removes the
 * label's border and only then adds the components, so getPanneau returns a panel that is ready to
 * place in a window.
 */
package mitevel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Infos
{
	private JButton		_jbApropos =			new JButton( "A propos..." );
	private JButton		_jbInfos =				new JButton( "Infos..." );
	private JPanel		_jpIel =				new JPanel();
	/**
	 * The label text is padded with spaces on both sides, which widens it in the panel.
	 */
	private EtqttCentr	_ec =					new EtqttCentr( "   jean.martin@seldefen.example   " );


	/**
	 * Components are added last; the order of the adds sets their left-to-right order under the
	 * JPanel's default FlowLayout.
	 */
	public				Infos()
	{
		_initialiserBouton_infos();
		_initialiserBouton_aPropos();
		_initialiserEtiquettes();
		_initialiserPanneau();
	}

	public JPanel		getPanneau()
						{
							return _jpIel;
						}

	private void		_initialiserPanneau()
						{
							_jpIel.add( _jbApropos );
							_jpIel.add( _jbInfos );
							_jpIel.add( _ec );
						}

	private void		_initialiserEtiquettes()
						{
							// A null border removes any frame around the label.
							_ec.setBorder( null );
						}

	private void		_initialiserBouton_aPropos()
						{
							// Declared final so that the anonymous listener can capture it; the
							// embedded line breaks split the dialog into lines.
							final String strApropos = "Applet Seldefen - Risque de condensation dans les parois\nVersion 1.00 / Août 2008\nCopyright (c) 2008-2009 Jean Martin\nTous droits réservés\nOutils de calcul à caractère pédagogique.\n\nCe programme peut être utilisé pour effectuer des calculs à caractère industriel.\nL'utilisation de cette applet dans le cadre d'un projet industriel n'engage, en aucune manière que ce soit, la responsabilité de l'auteur.\nL'utilisation des résultats de calcul à des fins professionnelles est de la seule responsabilité de l'utilisateur de l'applet.\n";
							_jbApropos.addActionListener
							(
								new ActionListener()
								{
									public void actionPerformed( ActionEvent ae )
									{
										// The null parent makes the dialog appear without an owner
										// window, usually centred on the screen.
										JOptionPane.showMessageDialog( null, strApropos, "A propos...", JOptionPane.INFORMATION_MESSAGE );
									}
								}
							);

						} // _initialiserBouton_aPropos()

	private void		_initialiserBouton_infos()
						{
							// Same pattern as the other button: a final local text that the
							// listener captures and shows with a null parent.
							final String strInfos = "Ce programme permet de simuler le risque de condensation dans une paroi :\n  -  en fonction des caractéristiques des matériaux qui la composent,\n  -  en fonction des caractéristiques hygrothermiques de l'air des ambiances séparées par la paroi.\n\nSi vous trouvez une erreur de calcul ou si vous pensez qu'il est possible d'améliorer ce programme, n'hésitez pas à contacter l'auteur.\n   Merci.";
							_jbInfos.addActionListener
							(
								new ActionListener()
								{
									public void actionPerformed( ActionEvent ae )
									{
										JOptionPane.showMessageDialog( null, strInfos, "Infos...", JOptionPane.INFORMATION_MESSAGE );
									}
								}
							);

						} // _initialiserBouton_infos()

} // class Infos
