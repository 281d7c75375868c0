/*
 * Stores four climate values (interior and exterior temperature and relative humidity) as plain
 * doubles, each with a setter and getter.
 */
package seldefen;

public class Climats
{
	// Attributs
	private double _Tint;
	private double _HRint;
	private double _Text;
	private double _HRext;

	/**
	 * Setters accept any double, including NaN or negatives, without range checks; unset fields
	 * read 0.0.
	 */
	public void set_Tint(double _Tint) {
		this._Tint = _Tint;
	}

	public double get_Tint() {
		return _Tint;
	}

	public void set_HRint(double _HRint) {
		this._HRint = _HRint;
	}

	public double get_HRint() {
		return _HRint;
	}

	public void set_Text(double _Text) {
		this._Text = _Text;
	}

	public double get_Text() {
		return _Text;
	}

	public void set_HRext(double _HRext) {
		this._HRext = _HRext;
	}

	public double get_HRext() {
		return _HRext;
	}
}
